/*
 * Dagger members injector for ZalviriaCoordinator. injectMembers takes one instance from each
 * provider and assigns it through a public static setter; several setters write fields whose names
 * differ from their own. There is no after-setup hook, so the coordinator receives no call once
 * its fields are set. The CoordinatorSelector supplied here picks a StudyController from the
 * current question type when its selectCoordinator is called.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

/**
 * Injects the collaborators of ZalviriaCoordinator. The constructor assigns the provider
 * fields, so injectMembers gets each dependency from the providers given to the
 * constructor.
 */
public final class ControllerMembersInjector implements MembersInjector<ZalviriaCoordinator> {
  /**
   * This field holds a Provider despite its name, as do logger, eventBus, coordinatorSelector and
   * presentationGate. Each is called only in injectMembers.
   */
  private Provider<InterceptManager> interceptor;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<RecordManager> recordManagerProvider;

  private Provider<ValidManager> validManagerProvider;

  private Provider<TouchTracker> touchTrackerProvider;

  private Provider<SdkSession> sdkSessionProvider;

  private Provider<CoordinatorSelector> coordinatorSelector;

  private Provider<Logger> logger;

  private Provider<PresentationController> presentationGate;

  private Provider<ActionFactory> actionFactoryProvider;

  private Provider<StateMachine> eventBus;

  public ControllerMembersInjector(Provider<InterceptManager> interceptor,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<EventManager> eventManagerProvider, Provider<RecordManager> recordManagerProvider,
      Provider<ValidManager> validManagerProvider, Provider<TouchTracker> touchTrackerProvider,
      Provider<SdkSession> sdkSessionProvider, Provider<CoordinatorSelector> coordinatorSelector,
      Provider<Logger> logger, Provider<PresentationController> presentationGate,
      Provider<ActionFactory> actionFactoryProvider, Provider<StateMachine> eventBus) {
    this.interceptor = interceptor;
    this.notificationHelperProvider = notificationHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.validManagerProvider = validManagerProvider;
    this.touchTrackerProvider = touchTrackerProvider;
    this.sdkSessionProvider = sdkSessionProvider;
    this.coordinatorSelector = coordinatorSelector;
    this.logger = logger;
    this.presentationGate = presentationGate;
    this.actionFactoryProvider = actionFactoryProvider;
    this.eventBus = eventBus;
  }

  /**
   * Stores the selector in the coordinatorFactory field.
   */
  public static void injectCoordinatorSelector(ZalviriaCoordinator instance, CoordinatorSelector coordinatorSelector) {
    instance.coordinatorFactory = coordinatorSelector;
  }

  /**
   * Stores the InterceptManager in interceptManager.
   */
  public static void injectInterceptor(ZalviriaCoordinator instance, InterceptManager interceptor) {
    instance.interceptManager = interceptor;
  }

  /**
   * Stores the NotificationHelper in notificationIntentManager.
   */
  public static void injectNotificationIntentManager(ZalviriaCoordinator instance, NotificationHelper notificationHelper) {
    instance.notificationIntentManager = notificationHelper;
  }

  public static void injectEventManager(ZalviriaCoordinator instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectRecordManager(ZalviriaCoordinator instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectValidManager(ZalviriaCoordinator instance, ValidManager validManager) {
    instance.validManager = validManager;
  }

  /**
   * Stores the TouchTracker in gestureManager.
   */
  public static void injectGestureManager(ZalviriaCoordinator instance, TouchTracker touchTracker) {
    instance.gestureManager = touchTracker;
  }

  /**
   * Stores the SdkSession in urlGenerator.
   */
  public static void injectUrlGenerator(ZalviriaCoordinator instance, SdkSession sdkSession) {
    instance.urlGenerator = sdkSession;
  }

  /**
   * Stores the logger in the log field.
   */
  public static void injectLogger(ZalviriaCoordinator instance, Logger logger) {
    instance.log = logger;
  }

  /**
   * Stores the PresentationController in presentationManager.
   */
  public static void injectPresentationGate(ZalviriaCoordinator instance,
      PresentationController presentationGate) {
    instance.presentationManager = presentationGate;
  }

  public static void injectActionFactory(ZalviriaCoordinator instance, ActionFactory inject) {
    instance.actionFactory = inject;
  }

  /**
   * Stores the StateMachine in stateMachine.
   */
  public static void injectEventBus(ZalviriaCoordinator instance, StateMachine eventBus) {
    instance.stateMachine = eventBus;
  }

  /**
   * The selector is set first and the state machine last. Each provider is called once per
   * injection, so its scoping decides whether these instances are shared with other injected
   * objects.
   */
  @Override
  public void injectMembers(ZalviriaCoordinator instance) {
    injectCoordinatorSelector(instance, coordinatorSelector.get());
    injectNotificationIntentManager(instance, notificationHelperProvider.get());
    injectInterceptor(instance, interceptor.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectValidManager(instance, validManagerProvider.get());
    injectGestureManager(instance, touchTrackerProvider.get());
    injectUrlGenerator(instance, sdkSessionProvider.get());
    injectLogger(instance, logger.get());
    injectPresentationGate(instance, presentationGate.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectEventBus(instance, eventBus.get());
  }
}
