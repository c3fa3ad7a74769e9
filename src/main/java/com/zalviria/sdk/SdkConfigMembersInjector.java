package com.zalviria.sdk;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of {@link ResourceManager} (the graph's "SDK config", resources.json): the HTTP
 * client it downloads with. The graph also offers the logger and the settings, which it does not
 * read.
 */
public final class SdkConfigMembersInjector implements MembersInjector<ResourceManager> {
    private final Provider<HttpClient> httpClientProvider;

    public SdkConfigMembersInjector(Provider<HttpClient> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public static MembersInjector<ResourceManager> create(Provider<HttpClient> httpClientProvider, Provider<?> loggerProvider,
            Provider<?> settingsProvider) {
        return new SdkConfigMembersInjector(httpClientProvider);
    }

    @Override
    public void injectMembers(ResourceManager instance) {
        instance.httpClient = httpClientProvider.get();
    }
}
