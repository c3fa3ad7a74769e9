package com.zalviria.sdk;

public final class TaskModelDateUtilsInjector implements st<TaskModel> {
  private final tb<DateUtils> dateUtilsProvider;

  public TaskModelDateUtilsInjector(tb<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static st<TaskModel> create(tb<DateUtils> dateUtilsProvider) {
    return new TaskModelDateUtilsInjector(dateUtilsProvider);
  }

  public static void setDateUtils(TaskModel instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  @Override
  public void a(TaskModel instance) {
    // The DateUtils instance is resolved once at injection time, not on every use.
    setDateUtils(instance, dateUtilsProvider.b());
  }
}
