package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fields ScreenManager sends its system packet with (device information, session, HTTP
 * client, queue); the application utilities, logger and task model it is also handed are not kept.
 */
public final class StudyApiMembersInjector implements MembersInjector<ScreenManager> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SdkSession> sessionProvider;
  private final Provider<QueueManager> queueManagerProvider;

  public StudyApiMembersInjector(Provider<HttpClient> httpClientProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SdkSession> sessionProvider, Provider<QueueManager> queueManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionProvider = sessionProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  public static MembersInjector<ScreenManager> create(Provider<HttpClient> httpEngineProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ApplicationUtils> screenInfoProvider,
      Provider<SdkSession> sessionProvider,
      Provider<HttpClient> fileManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<ApplicationUtils> appInfoProvider,
      Provider<TaskModel> taskModelProvider) {
    return new StudyApiMembersInjector(httpEngineProvider, deviceInfoProvider, sessionProvider, queueManagerProvider);
  }

  @Override
  public void injectMembers(ScreenManager instance) {
    instance.httpClient = httpClientProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.session = sessionProvider.get();
    instance.queueManager = queueManagerProvider.get();
  }
}
