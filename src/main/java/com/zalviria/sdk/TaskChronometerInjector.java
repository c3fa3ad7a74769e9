package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

public final class TaskChronometerInjector implements st<TaskChronometer> {
  private final tb<Logger> loggerProvider;

  private final tb<DateUtils> dateUtilsProvider;

  private final tb<StateMachine> controllerProvider;

  /**
   * The logger stays a provider, while DateUtils and StateMachine are resolved once during
   * injection.
   */
  public TaskChronometerInjector(
      tb<Logger> loggerProvider,
      tb<DateUtils> dateUtilsProvider,
      tb<StateMachine> controllerProvider) {
    this.loggerProvider = loggerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.controllerProvider = controllerProvider;
  }

  public static st<TaskChronometer> create(
      tb<Logger> loggerProvider,
      tb<DateUtils> dateUtilsProvider,
      tb<StateMachine> controllerProvider) {
    return new TaskChronometerInjector(loggerProvider, dateUtilsProvider, controllerProvider);
  }

  public static void setController(
      TaskChronometer instance, StateMachine controller) {
    instance.controller = controller;
  }

  public static void setDateUtils(
      TaskChronometer instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void setLogger(
      TaskChronometer instance, tb<Logger> loggerProvider) {
    instance.logger = loggerProvider;
  }

  @Override
  public void a(TaskChronometer instance) {
    // The instances are resolved when a is called, so the StateMachine must already be available
    // at that point.
    setLogger(instance, loggerProvider);
    setDateUtils(instance, dateUtilsProvider.b());
    setController(instance, controllerProvider.b());
  }
}
