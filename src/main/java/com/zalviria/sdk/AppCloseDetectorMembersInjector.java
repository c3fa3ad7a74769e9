/*
 * Dagger members injector for AppCloseDetector. It keeps one provider per dependency, and on
 * injectMembers it takes one instance from each and writes it into the detector's package-private
 * fields through the static setters. The static setters also let other code fill a single field
 * without going through the providers.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class AppCloseDetectorMembersInjector implements MembersInjector<AppCloseDetector> {
  private final Provider<ApplicationUtils> settingsProvider;

  private final Provider<Clock2> clockProvider;

  private final Provider<StateMachine> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TaskModel> studyStatusProvider;

  public AppCloseDetectorMembersInjector(Provider<ApplicationUtils> settingsProvider,
      Provider<Clock2> clockProvider, Provider<StateMachine> eventBusProvider,
      Provider<Logger> loggerProvider, Provider<TaskModel> studyStatusProvider) {
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
    this.studyStatusProvider = studyStatusProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are only stored, so nothing is
   * created until injectMembers runs.
   */
  public static MembersInjector<AppCloseDetector> create(Provider<ApplicationUtils> settingsProvider,
      Provider<Clock2> clockProvider, Provider<StateMachine> eventBusProvider,
      Provider<Logger> loggerProvider, Provider<TaskModel> studyStatusProvider) {
    return new AppCloseDetectorMembersInjector(settingsProvider, clockProvider, eventBusProvider, loggerProvider, studyStatusProvider);
  }

  public static void injectEventBus(AppCloseDetector instance, StateMachine eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(AppCloseDetector instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectStudyStatus(AppCloseDetector instance, TaskModel studyStatus) {
    instance.studyStatus = studyStatus;
  }

  public static void injectSettings(AppCloseDetector instance, ApplicationUtils settings) {
    instance.settings = settings;
  }

  public static void injectClock(AppCloseDetector instance, Clock2 clock) {
    instance.clock = clock;
  }

  /**
   * Calls each provider's get once per injection, in this fixed order. Whether the same instances
   * come back on each call depends on how the providers are scoped. The settings value is written
   * like the others, even though no shown detector method reads it.
   */
  @Override
  public void injectMembers(AppCloseDetector instance) {
    injectSettings(instance, settingsProvider.get());
    injectClock(instance, clockProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectStudyStatus(instance, studyStatusProvider.get());
  }
}
