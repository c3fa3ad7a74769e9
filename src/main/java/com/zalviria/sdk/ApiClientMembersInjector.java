package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Sets EventManager.studyManager, its one injected field; the component also hands over the task
 * service, the clock, the device information and the logger, which it does not keep.
 */
public final class ApiClientMembersInjector implements MembersInjector<EventManager> {
  private final Provider<TaskModel> studyManagerProvider;

  public ApiClientMembersInjector(Provider<TaskModel> studyManagerProvider) {
    this.studyManagerProvider = studyManagerProvider;
  }

  public static MembersInjector<EventManager> create(Provider<SurveyTask> taskServiceProvider,
      Provider<TaskModel> studyManagerProvider, Provider<Clock2> clockProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Logger> loggerProvider) {
    return new ApiClientMembersInjector(studyManagerProvider);
  }

  @Override
  public void injectMembers(EventManager instance) {
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectStudyManager(EventManager instance, TaskModel studyManager) {
    instance.studyManager = studyManager;
  }
}
