package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

public final class TaskElapsedTimeManagerInjector implements st<TaskElapsedTimeManager2> {
  private final tb<Logger> loggerProvider;

  private final tb<DateUtils> dateUtilsProvider;

  /**
   * Keeps the logger as a provider but resolves DateUtils at once.
   */
  public TaskElapsedTimeManagerInjector(
      tb<Logger> loggerProvider, tb<DateUtils> dateUtilsProvider) {
    this.loggerProvider = loggerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static st<TaskElapsedTimeManager2> create(
      tb<Logger> loggerProvider, tb<DateUtils> dateUtilsProvider) {
    return new TaskElapsedTimeManagerInjector(loggerProvider, dateUtilsProvider);
  }

  public static void setDateUtils(
      TaskElapsedTimeManager2 instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void setLogger(
      TaskElapsedTimeManager2 instance, tb<Logger> loggerProvider) {
    // The provider itself is stored, so the Logger is resolved at each use.
    instance.logger = loggerProvider;
  }

  @Override
  public void a(TaskElapsedTimeManager2 instance) {
    setLogger(instance, loggerProvider);
    // The logger is set first, though the two setters do not depend on each other.
    setDateUtils(instance, dateUtilsProvider.b());
  }
}
