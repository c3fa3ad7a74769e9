package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Sets the base handler fields of BackgroundChecklistState; the component also hands over the operation queue and settings, which the state does not keep.
 */
public final class IntroStepMembersInjector implements MembersInjector<BackgroundChecklistState> {
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<PresentationController> presentationControllerProvider;
  private final Provider<Logger> loggerProvider;

  public IntroStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationControllerProvider, Provider<Logger> loggerProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BackgroundChecklistState> create(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<SyncHttpOperationQueue> operationQueueProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new IntroStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationControllerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BackgroundChecklistState instance) {
    FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
    FieldInjector.injectField(instance, actionFactoryProvider.get());
    FieldInjector.injectField(instance, presentationControllerProvider.get());
    FieldInjector.injectField(instance, loggerProvider.get());
  }
}
