/*
 * Fills a TaskChronometer's logger, dateUtils and controller fields from the providers given at
 * construction.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class TaskChronometerInjector implements MembersInjector<TaskChronometer> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Clock2> dateUtilsProvider;

  private final Provider<StateMachine> controllerProvider;

  /**
   * The logger stays a provider, while Clock2 and StateMachine are resolved once during
   * injection.
   */
  public TaskChronometerInjector(
      Provider<Logger> loggerProvider,
      Provider<Clock2> dateUtilsProvider,
      Provider<StateMachine> controllerProvider) {
    this.loggerProvider = loggerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<TaskChronometer> create(
      Provider<Logger> loggerProvider,
      Provider<Clock2> dateUtilsProvider,
      Provider<StateMachine> controllerProvider) {
    return new TaskChronometerInjector(loggerProvider, dateUtilsProvider, controllerProvider);
  }

  /**
   * Public static setters let a single field be assigned on an existing chronometer without an
   * injector instance.
   */
  public static void setController(
      TaskChronometer instance, StateMachine controller) {
    instance.controller = controller;
  }

  public static void setDateUtils(
      TaskChronometer instance, Clock2 dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void setLogger(
      TaskChronometer instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider;
  }

  /**
   * Must run before any TaskChronometer method is called, since every method logs through logger
   * and reads dateUtils, and the timeout callback uses controller. If it is skipped, those fields
   * stay null.
   */
  @Override
  public void injectMembers(TaskChronometer instance) {
    setLogger(instance, loggerProvider);
    setDateUtils(instance, dateUtilsProvider.get());
    setController(instance, controllerProvider.get());
  }
}
