package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Sets the base handler fields of ExternalFinalState and its application utilities; the app-close detector it is also handed is not kept.
 */
public final class ScreenCaptureStepMembersInjector implements MembersInjector<ExternalFinalState> {
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<PresentationController> presentationControllerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ApplicationUtils> applicationUtilsProvider;

  public ScreenCaptureStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationControllerProvider, Provider<Logger> loggerProvider, Provider<ApplicationUtils> applicationUtilsProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.loggerProvider = loggerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
  }

  public static MembersInjector<ExternalFinalState> create(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<AppCloseDetector> appCloseDetectorProvider) {
    return new ScreenCaptureStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationControllerProvider, loggerProvider, applicationUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalFinalState instance) {
    FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
    FieldInjector.injectField(instance, actionFactoryProvider.get());
    FieldInjector.injectField(instance, presentationControllerProvider.get());
    FieldInjector.injectField(instance, loggerProvider.get());
    instance.applicationUtils = applicationUtilsProvider.get();
  }
}
