package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Sets the fields of ChecklistState: the base handler's, the checklist, the operation queue and the
 * flow operation's provider.
 */
public final class ChecklistStepMembersInjector implements MembersInjector<ChecklistState> {
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<PresentationController> presentationControllerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ChecklistManager> checklistManagerProvider;
  private final Provider<SyncHttpOperationQueue> operationQueueProvider;
  private final Provider<AppSettings> appSettingsProvider;

  public ChecklistStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationControllerProvider, Provider<Logger> loggerProvider,
      Provider<ChecklistManager> checklistManagerProvider, Provider<SyncHttpOperationQueue> operationQueueProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.checklistManagerProvider = checklistManagerProvider;
    this.operationQueueProvider = operationQueueProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ChecklistState> create(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<ChecklistManager> checklistManagerProvider,
      Provider<SyncHttpOperationQueue> operationQueueProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ChecklistStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationControllerProvider, loggerProvider,
        checklistManagerProvider, operationQueueProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ChecklistState instance) {
    FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
    FieldInjector.injectField(instance, actionFactoryProvider.get());
    FieldInjector.injectField(instance, presentationControllerProvider.get());
    FieldInjector.injectField(instance, loggerProvider.get());
    instance.checklistManager = checklistManagerProvider.get();
    instance.syncHttpOperationQueue = operationQueueProvider.get();
    instance.flowOperation = appSettingsProvider;
  }
}
