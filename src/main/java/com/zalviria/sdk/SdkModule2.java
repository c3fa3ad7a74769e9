package com.zalviria.sdk;

import dagger.MembersInjector;

public final class SdkModule2 {

    /**
     * Builds a ServerConfig and lets the injector populate its fields before handing it out.
     */
    public final ServerConfig provideServerConfig(MembersInjector<ServerConfig> injector) {
        ServerConfig config = new ServerConfig();
        injector.injectMembers(config);
        return config;
    }

    /**
     * The session is usable only after the injector has set config and deviceInfo.
     */
    public final SdkSession provideSdkSession(MembersInjector<SdkSession> injector) {
        SdkSession session = new SdkSession();
        injector.injectMembers(session);
        return session;
    }
}
