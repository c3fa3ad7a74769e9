/*
 * Injects a FloatingBarController in three layers. The four base-handler fields go through
 * BaseActionHandlerInjector, the fifteen task-handler fields through BaseTaskHandlerInjector, and
 * the bar and chat heads managers through its own static setters. The constructor and create only
 * keep the twenty-one providers, and nothing is fetched before injectMembers. The state machine is
 * wrapped lazily and the app settings provider is handed over as it is. Every other field gets one
 * value from its provider on each injectMembers call, so whether two controllers share a manager
 * depends on how that provider is scoped.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class FloatingBarControllerInjector implements MembersInjector<FloatingBarController> {
  /**
   * Only providers are stored, so building the injector does not construct any of the
   * dependencies.
   */
  private final Provider<StateMachine> stateMachine;
  private final Provider<ActionFactory> actionFactory;
  private final Provider<PresentationController> presentationController;
  private final Provider<Logger> logger;
  private final Provider<TouchInterceptManager> touchInterceptManager;
  private final Provider<ClickStreamEventManager> clickStreamEventManager;
  private final Provider<TaskElapsedTimeManager2> taskElapsedTimeManager;
  private final Provider<SurveyTask> surveyTask;
  private final Provider<FaceTimeManager> faceTimeManager;
  private final Provider<ResourceManager> resourceManager;
  private final Provider<RecordManager> recordManager;
  private final Provider<BlockUrlCheckManager> blockUrlCheckManager;
  private final Provider<UrlInterceptManager2> urlInterceptManager;
  private final Provider<EventManager> eventManager;
  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;
  private final Provider<TaskChronometer> taskChronometer;
  private final Provider<TaskModel> taskModel;
  private final Provider<AppSettings> appSettings;
  private final Provider<PermissionsUtils> permissionsUtils;
  /**
   * Although it is named floatingBarController, this provider supplies the bar (task.floatingbar.FloatingBarController).
   */
  private final Provider<com.zalviria.sdk.task.floatingbar.FloatingBarController> floatingBarController;
  /**
   * Supplies the chat heads manager that the controller repositions when the device rotates.
   */
  private final Provider<ChatHeadsManager> chatHeadsManager;

  /**
   * The arguments are stored as given and none is checked for null here. A missing provider only
   * shows up when injectMembers calls it.
   */
  public FloatingBarControllerInjector(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<TouchInterceptManager> touchInterceptManager,
      Provider<ClickStreamEventManager> clickStreamEventManager,
      Provider<TaskElapsedTimeManager2> taskElapsedTimeManager,
      Provider<SurveyTask> surveyTask,
      Provider<FaceTimeManager> faceTimeManager,
      Provider<ResourceManager> resourceManager,
      Provider<RecordManager> recordManager,
      Provider<BlockUrlCheckManager> blockUrlCheckManager,
      Provider<UrlInterceptManager2> urlInterceptManager,
      Provider<EventManager> eventManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<TaskChronometer> taskChronometer,
      Provider<TaskModel> taskModel,
      Provider<AppSettings> appSettings,
      Provider<PermissionsUtils> permissionsUtils,
      Provider<com.zalviria.sdk.task.floatingbar.FloatingBarController> floatingBarController,
      Provider<ChatHeadsManager> chatHeadsManager) {
    this.stateMachine = stateMachine;
    this.actionFactory = actionFactory;
    this.presentationController = presentationController;
    this.logger = logger;
    this.touchInterceptManager = touchInterceptManager;
    this.clickStreamEventManager = clickStreamEventManager;
    this.taskElapsedTimeManager = taskElapsedTimeManager;
    this.surveyTask = surveyTask;
    this.faceTimeManager = faceTimeManager;
    this.resourceManager = resourceManager;
    this.recordManager = recordManager;
    this.blockUrlCheckManager = blockUrlCheckManager;
    this.urlInterceptManager = urlInterceptManager;
    this.eventManager = eventManager;
    this.syncHttpOperationQueue = syncHttpOperationQueue;
    this.taskChronometer = taskChronometer;
    this.taskModel = taskModel;
    this.appSettings = appSettings;
    this.permissionsUtils = permissionsUtils;
    this.floatingBarController = floatingBarController;
    this.chatHeadsManager = chatHeadsManager;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards to it and
   * returns the result typed as MembersInjector.
   */
  public static MembersInjector<FloatingBarController> create(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<TouchInterceptManager> touchInterceptManager,
      Provider<ClickStreamEventManager> clickStreamEventManager,
      Provider<TaskElapsedTimeManager2> taskElapsedTimeManager,
      Provider<SurveyTask> surveyTask,
      Provider<FaceTimeManager> faceTimeManager,
      Provider<ResourceManager> resourceManager,
      Provider<RecordManager> recordManager,
      Provider<BlockUrlCheckManager> blockUrlCheckManager,
      Provider<UrlInterceptManager2> urlInterceptManager,
      Provider<EventManager> eventManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<TaskChronometer> taskChronometer,
      Provider<TaskModel> taskModel,
      Provider<AppSettings> appSettings,
      Provider<PermissionsUtils> permissionsUtils,
      Provider<com.zalviria.sdk.task.floatingbar.FloatingBarController> floatingBarController,
      Provider<ChatHeadsManager> chatHeadsManager) {
    return new FloatingBarControllerInjector(
        stateMachine,
        actionFactory,
        presentationController,
        logger,
        touchInterceptManager,
        clickStreamEventManager,
        taskElapsedTimeManager,
        surveyTask,
        faceTimeManager,
        resourceManager,
        recordManager,
        blockUrlCheckManager,
        urlInterceptManager,
        eventManager,
        syncHttpOperationQueue,
        taskChronometer,
        taskModel,
        appSettings,
        permissionsUtils,
        floatingBarController,
        chatHeadsManager);
  }

  /**
   * Writes the public field directly. FloatingBarController.getFloatingBarManager throws if this
   * setter has not run.
   */
  public static void setFloatingBarManager(FloatingBarController instance, com.zalviria.sdk.task.floatingbar.FloatingBarController floatingBarManager) {
    instance.floatingBarManager = floatingBarManager;
  }

  /**
   * Writes chatHeadsManager, which the rotation case of FloatingBarController.handleAction reads.
   */
  public static void setChatHeadsManager(FloatingBarController instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(FloatingBarController instance) {
    // The base-handler fields come first. The state machine is a DoubleCheck.lazy wrapper, so it
    // is created on first use and cached from then on.
    BaseActionHandlerInjector.setStateMachine(instance, DoubleCheck.lazy(stateMachine));
    BaseActionHandlerInjector.setActionFactory(instance, actionFactory.get());
    BaseActionHandlerInjector.setPresentationController(instance, presentationController.get());
    BaseActionHandlerInjector.setLogger(instance, logger.get());
    // The task-handler fields follow, each written through a static setter of
    // BaseTaskHandlerInjector with one value fetched from its provider.
    BaseTaskHandlerInjector.setTouchInterceptManager(instance, touchInterceptManager.get());
    BaseTaskHandlerInjector.setClickStreamEventManager(instance, clickStreamEventManager.get());
    BaseTaskHandlerInjector.setTaskElapsedTimeManager(instance, taskElapsedTimeManager.get());
    BaseTaskHandlerInjector.setSurveyTask(instance, surveyTask.get());
    BaseTaskHandlerInjector.setFaceTimeManager(instance, faceTimeManager.get());
    BaseTaskHandlerInjector.setResourceManager(instance, resourceManager.get());
    BaseTaskHandlerInjector.setRecordManager(instance, recordManager.get());
    BaseTaskHandlerInjector.setBlockUrlCheckManager(instance, blockUrlCheckManager.get());
    BaseTaskHandlerInjector.setUrlInterceptManager(instance, urlInterceptManager.get());
    BaseTaskHandlerInjector.setEventManager(instance, eventManager.get());
    BaseTaskHandlerInjector.setSyncHttpOperationQueue(instance, syncHttpOperationQueue.get());
    BaseTaskHandlerInjector.setTaskChronometer(instance, taskChronometer.get());
    BaseTaskHandlerInjector.setTaskModel(instance, taskModel.get());
    // This one passes the provider itself rather than a value from get(), so any settings value is
    // fetched later by the handler.
    BaseTaskHandlerInjector.setAppSettings(instance, appSettings);
    BaseTaskHandlerInjector.setPermissionsUtils(instance, permissionsUtils.get());
    // The two fields declared on FloatingBarController are set last, after all of the inherited
    // ones.
    setFloatingBarManager(instance, floatingBarController.get());
    setChatHeadsManager(instance, chatHeadsManager.get());
  }
}
