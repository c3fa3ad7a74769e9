package com.zalviria.sdk;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Sets the base handler fields of WelcomeInterceptPresenter and the ones it shows the welcome intercept with.
 */
public final class InterceptStepMembersInjector implements MembersInjector<WelcomeInterceptPresenter> {
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<PresentationController> presentationControllerProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ApplicationUtils> applicationUtilsProvider;
  private final Provider<BrowserController> browserManagerProvider;
  private final Provider<ChecklistManager> applicationSettingsProvider;
  private final Provider<ResourceManager> resourceManagerProvider;
  private final Provider<InterceptManager> interceptManagerProvider;
  private final Provider<QueueManager> queueManagerProvider;
  private final Provider<TaskModel> studyManagerProvider;
  private final Provider<SessionData> validModelProvider;
  private final Provider<SurveyParams> ratioModelProvider;
  private final Provider<EventManager> eventManagerProvider;
  private final Provider<PacketRatioTask> packetRatioProvider;

  public InterceptStepMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationControllerProvider, Provider<Logger> loggerProvider, Provider<ApplicationUtils> applicationUtilsProvider, Provider<BrowserController> browserManagerProvider, Provider<ChecklistManager> applicationSettingsProvider, Provider<ResourceManager> resourceManagerProvider, Provider<InterceptManager> interceptManagerProvider, Provider<QueueManager> queueManagerProvider, Provider<TaskModel> studyManagerProvider, Provider<SessionData> validModelProvider, Provider<SurveyParams> ratioModelProvider, Provider<EventManager> eventManagerProvider, Provider<PacketRatioTask> packetRatioProvider) {
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.loggerProvider = loggerProvider;
    this.applicationUtilsProvider = applicationUtilsProvider;
    this.browserManagerProvider = browserManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.interceptManagerProvider = interceptManagerProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.validModelProvider = validModelProvider;
    this.ratioModelProvider = ratioModelProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.packetRatioProvider = packetRatioProvider;
  }

  public static MembersInjector<WelcomeInterceptPresenter> create(Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<BrowserController> browserManagerProvider,
      Provider<ChecklistManager> applicationSettingsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InterceptManager> interceptManagerProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<TaskModel> studyManagerProvider,
      Provider<SessionData> validModelProvider,
      Provider<SurveyParams> ratioModelProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PacketRatioTask> packetRatioProvider) {
    return new InterceptStepMembersInjector(stateMachineProvider, actionFactoryProvider, presentationControllerProvider, loggerProvider, applicationUtilsProvider, browserManagerProvider, applicationSettingsProvider, resourceManagerProvider, interceptManagerProvider, queueManagerProvider, studyManagerProvider, validModelProvider, ratioModelProvider, eventManagerProvider, packetRatioProvider);
  }

  @Override
  public void injectMembers(WelcomeInterceptPresenter instance) {
    FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
    FieldInjector.injectField(instance, actionFactoryProvider.get());
    FieldInjector.injectField(instance, presentationControllerProvider.get());
    FieldInjector.injectField(instance, loggerProvider.get());
    instance.applicationUtils = applicationUtilsProvider.get();
    instance.browserManager = browserManagerProvider.get();
    instance.applicationSettings = applicationSettingsProvider.get();
    instance.resourceManager = resourceManagerProvider.get();
    instance.interceptManager = interceptManagerProvider.get();
    instance.queueManager = queueManagerProvider.get();
    instance.studyManager = studyManagerProvider.get();
    instance.validModel = validModelProvider.get();
    instance.ratioModel = ratioModelProvider.get();
    instance.eventManager = eventManagerProvider.get();
    instance.packetRatio = packetRatioProvider.get();
  }
}
