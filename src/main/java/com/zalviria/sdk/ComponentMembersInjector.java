/*
 * Dagger members injector for StateMachine. It holds one Provider per dependency and, on each
 * injectMembers call, pulls a value from each one and writes it straight into the matching
 * StateMachine field through a static setter. The ChecklistManager is the one exception: it is
 * wrapped in a DoubleCheck Lazy, so its provider is not called during injection. The static create
 * method and the constructor take the providers in the same order and keep them for reuse across
 * injections.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

/**
 * Several StateMachine fields carry names that differ from their types, so the setters below
 * record which type lands in which field.
 */
public final class ComponentMembersInjector implements MembersInjector<StateMachine> {
  private final Provider<ProviderRegistry> providerRegistryProvider;

  private final Provider<TaskModel> taskModelProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<BrowserController> browserProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> logProvider;

  private final Provider<PresentationController> presentationProvider;

  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<ApplicationUtils> applicationUtilsProvider;

  private final Provider<SurveyTask> surveyTaskProvider;

  private final Provider<ChecklistManager> checklistManagerProvider;

  private final Provider<FaceTimeManager> facetimeProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<ActionFactory> actionFactoryProvider;

  private final Provider<CoordinatorSelector> coordinatorSelectorProvider;

  /**
   * Stores the providers without calling them. Nothing is fetched until injectMembers runs.
   */
  public ComponentMembersInjector(Provider<ProviderRegistry> providerRegistryProvider,
      Provider<TaskModel> taskModelProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<BrowserController> browserProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<Context> contextProvider, Provider<Logger> logProvider,
      Provider<PresentationController> presentationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider, Provider<SurveyTask> surveyTaskProvider,
      Provider<ChecklistManager> checklistManagerProvider, Provider<FaceTimeManager> facetimeProvider,
      Provider<QueueManager> queueManagerProvider, Provider<ScreenManager> screenManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<CoordinatorSelector> coordinatorSelectorProvider) {
    this.providerRegistryProvider = providerRegistryProvider;
    this.taskModelProvider = taskModelProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.browserProvider = browserProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.presentationProvider = presentationProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.surveyTaskProvider = surveyTaskProvider;
    this.checklistManagerProvider = checklistManagerProvider;
    this.facetimeProvider = facetimeProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.coordinatorSelectorProvider = coordinatorSelectorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<StateMachine>. The argument order is the same as
   * the constructor's.
   */
  public static MembersInjector<StateMachine> create(
      Provider<ProviderRegistry> providerRegistryProvider,
      Provider<TaskModel> taskModelProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<BrowserController> browserProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<Context> contextProvider, Provider<Logger> logProvider,
      Provider<PresentationController> presentationProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ApplicationUtils> applicationUtilsProvider, Provider<SurveyTask> surveyTaskProvider,
      Provider<ChecklistManager> checklistManagerProvider, Provider<FaceTimeManager> facetimeProvider,
      Provider<QueueManager> queueManagerProvider, Provider<ScreenManager> screenManagerProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<CoordinatorSelector> coordinatorSelectorProvider) {
    return new ComponentMembersInjector(providerRegistryProvider, taskModelProvider,
        resourceManagerProvider, browserProvider, dialogHelperProvider, contextProvider,
        logProvider, presentationProvider, syncHttpOperationQueueProvider,
        permissionsUtilsProvider, applicationUtilsProvider, surveyTaskProvider,
        checklistManagerProvider, facetimeProvider, queueManagerProvider, screenManagerProvider,
        actionFactoryProvider, coordinatorSelectorProvider);
  }

  /**
   * The static setters write the field directly, so StateMachine's fields must be reachable from
   * this package, and a null value is stored as is.
   */
  public static void setContext(StateMachine instance, Context context) {
    instance.context = context;
  }

  /**
   * The CoordinatorSelector is kept in the field named coordinatorFactory.
   */
  public static void setCoordinatorFactory(StateMachine instance,
      CoordinatorSelector coordinatorFactory) {
    instance.coordinatorFactory = coordinatorFactory;
  }

  /**
   * The BrowserController goes into innerBrowserManager.
   */
  public static void setBrowser(StateMachine instance, BrowserController innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void setResourceManager(StateMachine instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void setFacetime(StateMachine instance, FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void setSyncHttpOperationQueue(StateMachine instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void setQueueManager(StateMachine instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void setActionFactory(StateMachine instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  public static void setLog(StateMachine instance, Logger log) {
    instance.log = log;
  }

  /**
   * The ProviderRegistry is stored in the field named stateFactory.
   */
  public static void setStateFactory(StateMachine instance, ProviderRegistry stateFactory) {
    instance.stateFactory = stateFactory;
  }

  /**
   * The TaskModel is stored in studyManager.
   */
  public static void setStudyManager(StateMachine instance, TaskModel studyManager) {
    instance.studyManager = studyManager;
  }

  /**
   * The SurveyTask is stored in taskInfoManager.
   */
  public static void setTaskInfoManager(StateMachine instance, SurveyTask taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void setPresentation(StateMachine instance,
      PresentationController presentationManager) {
    // The PresentationController goes into presentationManager.
    instance.presentationManager = presentationManager;
  }

  /**
   * The ScreenManager is stored in the field named systemInformationPacket.
   */
  public static void setSystemInformationPacket(StateMachine instance,
      ScreenManager systemInformationPacket) {
    instance.systemInformationPacket = systemInformationPacket;
  }

  /**
   * The DialogHelper is stored in alertUtils.
   */
  public static void setAlertUtils(StateMachine instance, DialogHelper alertUtils) {
    instance.alertUtils = alertUtils;
  }

  /**
   * The ApplicationUtils is stored in sessionManager.
   */
  public static void setSessionManager(StateMachine instance, ApplicationUtils sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setPermissionsUtils(StateMachine instance, PermissionsUtils permissionsUtils) {
    instance.permissionsUtils = permissionsUtils;
  }

  /**
   * This field holds a Lazy handle, not the ChecklistManager itself. Code that uses it has to
   * call through the handle, and it gets the manager on first use.
   */
  public static void setCheckListManager(StateMachine instance,
      Lazy<ChecklistManager> checkListManager) {
    instance.checkListManager = checkListManager;
  }

  /**
   * Providers are asked in this order, once each per call, so a provider that returns a new object
   * on every get() gives each StateMachine its own instance.
   */
  @Override
  public void injectMembers(StateMachine instance) {
    // If a get() throws, the fields already written in this method stay set, and the later ones
    // keep their earlier values.
    setStateFactory(instance, providerRegistryProvider.get());
    setStudyManager(instance, taskModelProvider.get());
    setResourceManager(instance, resourceManagerProvider.get());
    setBrowser(instance, browserProvider.get());
    setAlertUtils(instance, dialogHelperProvider.get());
    setContext(instance, contextProvider.get());
    setLog(instance, logProvider.get());
    setPresentation(instance, presentationProvider.get());
    setSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    setPermissionsUtils(instance, permissionsUtilsProvider.get());
    setSessionManager(instance, applicationUtilsProvider.get());
    setTaskInfoManager(instance, surveyTaskProvider.get());
    // A new Lazy is made for each injection. DoubleCheck caches the first ChecklistManager it
    // obtains, so each StateMachine keeps one manager even if the provider would make a new one on
    // each call.
    setCheckListManager(instance, DoubleCheck.lazy(checklistManagerProvider));
    setFacetime(instance, facetimeProvider.get());
    setQueueManager(instance, queueManagerProvider.get());
    setSystemInformationPacket(instance, screenManagerProvider.get());
    // If this provider is an ActionFactoryProvider, every injection gets a new ActionFactory with
    // an empty action cache.
    setActionFactory(instance, actionFactoryProvider.get());
    setCoordinatorFactory(instance, coordinatorSelectorProvider.get());
  }
}
