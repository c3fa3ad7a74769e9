package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Sets StudyUtils.studyManager, its one injected field; the component also hands over the logger,
 * which it does not keep.
 */
public final class ConnectivityMonitorMembersInjector implements MembersInjector<StudyUtils> {
  private final Provider<TaskModel> studyManagerProvider;

  public ConnectivityMonitorMembersInjector(Provider<TaskModel> studyManagerProvider) {
    this.studyManagerProvider = studyManagerProvider;
  }

  public static MembersInjector<StudyUtils> create(Provider<Logger> loggerProvider,
      Provider<TaskModel> studyManagerProvider) {
    return new ConnectivityMonitorMembersInjector(studyManagerProvider);
  }

  @Override
  public void injectMembers(StudyUtils instance) {
    injectStudyManager(instance, studyManagerProvider.get());
  }

  public static void injectStudyManager(StudyUtils instance, TaskModel studyManager) {
    instance.studyManager = studyManager;
  }
}
