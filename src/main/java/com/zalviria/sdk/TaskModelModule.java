/*
 * Creates a new TaskModel on every call and runs the given injector on it before returning it.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

public final class TaskModelModule {
  public final TaskModel create(MembersInjector<TaskModel> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TaskModel taskModel = new TaskModel();
    injector.injectMembers(taskModel);
    return taskModel;
  }
}
