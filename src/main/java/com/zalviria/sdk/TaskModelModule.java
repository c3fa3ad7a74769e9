package com.zalviria.sdk;

public final class TaskModelModule {
  /**
   * Creates the model and injects its fields before anyone else sees it.
   */
  public final TaskModel create(st<TaskModel> injector) {
    uq.b(injector, "injector");
    TaskModel taskModel = new TaskModel();
    injector.a(taskModel);
    return taskModel;
  }
}
