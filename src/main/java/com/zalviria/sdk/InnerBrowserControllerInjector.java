/*
 * Injects an InnerBrowserController. The four base-handler fields are set through
 * BaseActionHandlerInjector, then its five own fields through the static setters below. The
 * providers are only stored until injectMembers runs. The state machine is wrapped in
 * DoubleCheck.lazy and the flow operation provider is handed over unchanged, so both are resolved
 * later; every other field gets one value from its provider during injection.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class InnerBrowserControllerInjector implements MembersInjector<InnerBrowserController> {
  private final Provider<StateMachine> stateMachine;
  private final Provider<ActionFactory> actionFactory;
  private final Provider<PresentationController> presentationController;
  private final Provider<Logger> logger;
  private final Provider<BrowserController> innerBrowserManager;
  private final Provider<SurveyTask> taskInfoManager;
  private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;
  /**
   * This is the same provider that is given to the controller, which calls get on it for each task
   * start.
   */
  private final Provider<AppSettings> flowOperation;
  private final Provider<FaceTimeManager> faceTimeManager;

  /**
   * Stores the nine providers as given; none is called or checked here.
   */
  public InnerBrowserControllerInjector(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<BrowserController> innerBrowserManager,
      Provider<SurveyTask> taskInfoManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperation,
      Provider<FaceTimeManager> faceTimeManager) {
    this.stateMachine = stateMachine;
    this.actionFactory = actionFactory;
    this.presentationController = presentationController;
    this.logger = logger;
    this.innerBrowserManager = innerBrowserManager;
    this.taskInfoManager = taskInfoManager;
    this.syncHttpOperationQueue = syncHttpOperationQueue;
    this.flowOperation = flowOperation;
    this.faceTimeManager = faceTimeManager;
  }

  /**
   * Factory with the constructor's parameter order; it adds only the MembersInjector return type.
   */
  public static MembersInjector<InnerBrowserController> create(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<BrowserController> innerBrowserManager,
      Provider<SurveyTask> taskInfoManager,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueue,
      Provider<AppSettings> flowOperation,
      Provider<FaceTimeManager> faceTimeManager) {
    return new InnerBrowserControllerInjector(
        stateMachine,
        actionFactory,
        presentationController,
        logger,
        innerBrowserManager,
        taskInfoManager,
        syncHttpOperationQueue,
        flowOperation,
        faceTimeManager);
  }

  /**
   * Each static setter writes one public field of the controller, and the controller's checked
   * getter for that field throws until the setter has run.
   */
  public static void setInnerBrowserManager(InnerBrowserController instance, BrowserController innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void setFaceTimeManager(InnerBrowserController instance, FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  public static void setSyncHttpOperationQueue(InnerBrowserController instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void setTaskInfoManager(InnerBrowserController instance, SurveyTask taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void setFlowOperation(InnerBrowserController instance,
      Provider<AppSettings> flowOperation) {
    instance.flowOperation = flowOperation;
  }

  @Override
  public void injectMembers(InnerBrowserController instance) {
    BaseActionHandlerInjector.setStateMachine(instance, DoubleCheck.lazy(stateMachine));
    BaseActionHandlerInjector.setActionFactory(instance, actionFactory.get());
    BaseActionHandlerInjector.setPresentationController(instance, presentationController.get());
    BaseActionHandlerInjector.setLogger(instance, logger.get());
    // The controller's own fields are set after the inherited ones. Each setter only assigns a
    // field, so the order among these five does not change the result.
    setInnerBrowserManager(instance, innerBrowserManager.get());
    setTaskInfoManager(instance, taskInfoManager.get());
    setSyncHttpOperationQueue(instance, syncHttpOperationQueue.get());
    // The provider itself is passed rather than a value, so each startTask gets its AppSettings at
    // the time it runs.
    setFlowOperation(instance, flowOperation);
    setFaceTimeManager(instance, faceTimeManager.get());
  }
}
