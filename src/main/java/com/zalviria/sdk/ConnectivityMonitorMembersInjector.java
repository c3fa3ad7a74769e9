package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Sets StudyUtils.studyManager and its resourceManager (the study's ids come from it); the component
 * also hands over the logger, which it does not keep.
 */
public final class ConnectivityMonitorMembersInjector implements MembersInjector<StudyUtils> {
  private final Provider<TaskModel> studyManagerProvider;
  private final Provider<ResourceManager> resourceManagerProvider;

  public ConnectivityMonitorMembersInjector(Provider<TaskModel> studyManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.studyManagerProvider = studyManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<StudyUtils> create(Provider<Logger> loggerProvider,
      Provider<TaskModel> studyManagerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ConnectivityMonitorMembersInjector(studyManagerProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(StudyUtils instance) {
    injectStudyManager(instance, studyManagerProvider.get());
    instance.resourceManager = resourceManagerProvider.get();
  }

  public static void injectStudyManager(StudyUtils instance, TaskModel studyManager) {
    instance.studyManager = studyManager;
  }
}
