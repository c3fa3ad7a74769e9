/*
 * Sets a TaskElapsedTimeManager2's logger and dateUtils fields, which its methods read directly,
 * so the fields must be set before any method is called.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class TaskElapsedTimeManagerInjector implements MembersInjector<TaskElapsedTimeManager2> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Clock2> dateUtilsProvider;

  /**
   * Keeps the logger as a provider but resolves Clock2 at once.
   */
  public TaskElapsedTimeManagerInjector(
      Provider<Logger> loggerProvider, Provider<Clock2> dateUtilsProvider) {
    this.loggerProvider = loggerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TaskElapsedTimeManager2> create(
      Provider<Logger> loggerProvider, Provider<Clock2> dateUtilsProvider) {
    return new TaskElapsedTimeManagerInjector(loggerProvider, dateUtilsProvider);
  }

  /**
   * Public static setters let one field be assigned on an existing manager without creating an
   * injector.
   */
  public static void setDateUtils(
      TaskElapsedTimeManager2 instance, Clock2 dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void setLogger(
      TaskElapsedTimeManager2 instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider;
  }

  /**
   * Without this call, the manager's first log or clock read dereferences a null field and fails.
   */
  @Override
  public void injectMembers(TaskElapsedTimeManager2 instance) {
    setLogger(instance, loggerProvider);
    setDateUtils(instance, dateUtilsProvider.get());
  }
}
