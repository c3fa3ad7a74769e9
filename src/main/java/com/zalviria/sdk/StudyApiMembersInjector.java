package com.zalviria.sdk;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of {@link ScreenManager} (the graph's "study API", the system information
 * packet): the upload queue, the session, the device and the HTTP client. The graph also offers the
 * HTTP engine, the app, the logger and the task model, which the packet does not read.
 */
public final class StudyApiMembersInjector implements MembersInjector<ScreenManager> {
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<SdkSession> sessionProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<QueueManager> queueManagerProvider;

    public StudyApiMembersInjector(Provider<DeviceInfo> deviceInfoProvider, Provider<SdkSession> sessionProvider,
            Provider<HttpClient> httpClientProvider, Provider<QueueManager> queueManagerProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.sessionProvider = sessionProvider;
        this.httpClientProvider = httpClientProvider;
        this.queueManagerProvider = queueManagerProvider;
    }

    public static MembersInjector<ScreenManager> create(Provider<?> httpEngineProvider, Provider<DeviceInfo> deviceInfoProvider,
            Provider<?> screenInfoProvider, Provider<SdkSession> sessionProvider, Provider<HttpClient> httpClientProvider,
            Provider<?> loggerProvider, Provider<QueueManager> queueManagerProvider, Provider<?> appInfoProvider,
            Provider<?> taskModelProvider) {
        return new StudyApiMembersInjector(deviceInfoProvider, sessionProvider, httpClientProvider, queueManagerProvider);
    }

    @Override
    public void injectMembers(ScreenManager instance) {
        instance.deviceInfo = deviceInfoProvider.get();
        instance.session = sessionProvider.get();
        instance.httpClient = httpClientProvider.get();
        instance.queueManager = queueManagerProvider.get();
    }
}
