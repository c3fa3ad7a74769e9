package com.zalviria.sdk;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Sets the base handler fields of WelcomeState, its inner browser, the provider of the operations it
 * sends and the queue it sends them on.
 */
public final class BrowserCheckStepMembersInjector implements MembersInjector<WelcomeState> {
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<PresentationController> presentationControllerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<BrowserController> browserControllerProvider;
  private final Provider<AppSettings> flowOperationProvider;
  private final Provider<SyncHttpOperationQueue> operationQueueProvider;

  public BrowserCheckStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationControllerProvider, Provider<Logger> loggerProvider, Provider<BrowserController> browserControllerProvider, Provider<AppSettings> flowOperationProvider, Provider<SyncHttpOperationQueue> operationQueueProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.loggerProvider = loggerProvider;
    this.browserControllerProvider = browserControllerProvider;
    this.flowOperationProvider = flowOperationProvider;
    this.operationQueueProvider = operationQueueProvider;
  }

  public static MembersInjector<WelcomeState> create(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<BrowserController> browserControllerProvider,
      Provider<AppSettings> flowOperationProvider,
      Provider<SyncHttpOperationQueue> operationQueueProvider) {
    return new BrowserCheckStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, flowOperationProvider, operationQueueProvider);
  }

  @Override
  public void injectMembers(WelcomeState instance) {
    FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
    FieldInjector.injectField(instance, actionFactoryProvider.get());
    FieldInjector.injectField(instance, presentationControllerProvider.get());
    FieldInjector.injectField(instance, loggerProvider.get());
    instance.innerBrowserManager = browserControllerProvider.get();
    // Handed over unresolved, so each operation the state sends is a new one.
    instance.flowOperation = flowOperationProvider;
    instance.syncHttpOperationQueue = operationQueueProvider.get();
  }
}
