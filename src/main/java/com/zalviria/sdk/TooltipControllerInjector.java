/*
 * Injects a TooltipController. The four base-handler fields are set through
 * BaseActionHandlerInjector, then the tooltip presenter, chat heads manager, task model and app
 * close detector through its own setters. The state machine is set as a DoubleCheck.lazy wrapper,
 * which is created on first use and then reused. The other seven providers are each called once
 * per injectMembers call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;

public final class TooltipControllerInjector implements MembersInjector<TooltipController> {
  private final Provider<StateMachine> stateMachine;
  private final Provider<ActionFactory> actionFactory;
  private final Provider<PresentationController> presentationController;
  private final Provider<Logger> logger;
  private final Provider<TooltipPresenter> tooltipManager;
  private final Provider<ChatHeadsManager> chatHeadsManager;
  private final Provider<TaskModel> taskInfoManager;
  /**
   * Supplies the detector whose inBackground flag decides whether TooltipController ignores a
   * TooltipDismiss.
   */
  private final Provider<AppCloseDetector> appClosedDetector;

  /**
   * Stores the eight providers; none is called here.
   */
  public TooltipControllerInjector(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<TooltipPresenter> tooltipManager,
      Provider<ChatHeadsManager> chatHeadsManager,
      Provider<TaskModel> taskInfoManager,
      Provider<AppCloseDetector> appClosedDetector) {
    this.stateMachine = stateMachine;
    this.actionFactory = actionFactory;
    this.presentationController = presentationController;
    this.logger = logger;
    this.tooltipManager = tooltipManager;
    this.chatHeadsManager = chatHeadsManager;
    this.taskInfoManager = taskInfoManager;
    this.appClosedDetector = appClosedDetector;
  }

  /**
   * Factory with the constructor's parameter order, returning the new injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<TooltipController> create(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger,
      Provider<TooltipPresenter> tooltipManager,
      Provider<ChatHeadsManager> chatHeadsManager,
      Provider<TaskModel> taskInfoManager,
      Provider<AppCloseDetector> appClosedDetector) {
    return new TooltipControllerInjector(
        stateMachine,
        actionFactory,
        presentationController,
        logger,
        tooltipManager,
        chatHeadsManager,
        taskInfoManager,
        appClosedDetector);
  }

  /**
   * Each setter only assigns one public field. handleAction reads appClosedDetector without a null
   * check, so this setter must run before any TooltipDismiss is handled.
   */
  public static void setAppClosedDetector(TooltipController instance, AppCloseDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }

  public static void setChatHeadsManager(TooltipController instance, ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  public static void setTaskInfoManager(TooltipController instance, TaskModel taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  public static void setTooltipManager(TooltipController instance, TooltipPresenter tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  @Override
  public void injectMembers(TooltipController instance) {
    // Base fields are set first, then the controller's own fields. Since each setter only assigns
    // a field, the order does not change the result.
    BaseActionHandlerInjector.setStateMachine(instance, DoubleCheck.lazy(stateMachine));
    BaseActionHandlerInjector.setActionFactory(instance, actionFactory.get());
    BaseActionHandlerInjector.setPresentationController(instance, presentationController.get());
    BaseActionHandlerInjector.setLogger(instance, logger.get());
    // The tooltip presenter must be set before present or dismiss runs, because both of them use
    // it.
    setTooltipManager(instance, tooltipManager.get());
    setChatHeadsManager(instance, chatHeadsManager.get());
    setTaskInfoManager(instance, taskInfoManager.get());
    setAppClosedDetector(instance, appClosedDetector.get());
  }
}
