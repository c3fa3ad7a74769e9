/*
 * Fills the base-class fields of a DefaultTaskController from four providers, using the static
 * setters of BaseActionHandlerInjector. DefaultTaskController declares no fields of its own, so
 * nothing else is set. The constructor and create only keep the providers, and no value is fetched
 * until injectMembers runs.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class DefaultTaskControllerInjector implements MembersInjector<DefaultTaskController> {
  private final Provider<StateMachine> stateMachine;
  private final Provider<ActionFactory> actionFactory;
  private final Provider<PresentationController> presentationController;
  private final Provider<Logger> logger;

  public DefaultTaskControllerInjector(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger) {
    this.stateMachine = stateMachine;
    this.actionFactory = actionFactory;
    this.presentationController = presentationController;
    this.logger = logger;
  }

  public static MembersInjector<DefaultTaskController> create(
      Provider<StateMachine> stateMachine,
      Provider<ActionFactory> actionFactory,
      Provider<PresentationController> presentationController,
      Provider<Logger> logger) {
    return new DefaultTaskControllerInjector(stateMachine, actionFactory, presentationController, logger);
  }

  @Override
  public void injectMembers(DefaultTaskController defaultTaskController) {
    // The state machine is wrapped with DoubleCheck.lazy, so it is not built during injection. It
    // is built on the first get and that instance is then reused. The other three values are
    // fetched right away, one get each.
    BaseActionHandlerInjector.setStateMachine(defaultTaskController, DoubleCheck.lazy(stateMachine));
    BaseActionHandlerInjector.setActionFactory(defaultTaskController, actionFactory.get());
    BaseActionHandlerInjector.setPresentationController(defaultTaskController, presentationController.get());
    BaseActionHandlerInjector.setLogger(defaultTaskController, logger.get());
  }
}
