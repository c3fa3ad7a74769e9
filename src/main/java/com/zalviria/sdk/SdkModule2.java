package com.zalviria.sdk;

public final class SdkModule2 {

    /**
     * Builds a ServerConfig and lets the injector populate its fields before handing it out.
     */
    public final ServerConfig provideServerConfig(st<ServerConfig> injector) {
        ServerConfig config = new ServerConfig();
        injector.a(config);
        return config;
    }

    /**
     * The session is usable only after the injector has set config and deviceInfo.
     */
    public final SdkSession provideSdkSession(st<SdkSession> injector) {
        SdkSession session = new SdkSession();
        injector.a(session);
        return session;
    }
}
