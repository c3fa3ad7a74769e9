package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the task service and the mapper of task information. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class ServiceModule {
  public final TaskInfoModelMapper provideTaskInfoModelMapper(MembersInjector<TaskInfoModelMapper> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TaskInfoModelMapper target = new TaskInfoModelMapper();
    injector.injectMembers(target);
    return target;
  }

  public final SurveyTask provideSurveyTask(MembersInjector<SurveyTask> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    SurveyTask target = new SurveyTask();
    injector.injectMembers(target);
    return target;
  }
}
