package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Sets the injected fields of UrlInterceptManager2: its three intercept conditions, the click
 * stream, the state machine and the task pieces; the logger is handed over lazily, as the manager
 * declares it.
 */
public final class DialogManagerMembersInjector implements MembersInjector<UrlInterceptManager2> {
  private final Provider<QuestionnaireCondition> questionnaireProvider;
  private final Provider<UrlCondition> urlConditionsProvider;
  private final Provider<ElementCondition> validationProvider;
  private final Provider<ClickStreamEventManager> clickStreamProvider;
  private final Provider<StateMachine> stateMachineProvider;
  private final Provider<ActionFactory> actionFactoryProvider;
  private final Provider<SurveyTask> taskInfoProvider;
  private final Provider<TaskChronometer> chronometerProvider;
  private final Provider<Logger> logProvider;

  public DialogManagerMembersInjector(Provider<QuestionnaireCondition> questionnaireProvider,
      Provider<UrlCondition> urlConditionsProvider, Provider<ElementCondition> validationProvider,
      Provider<ClickStreamEventManager> clickStreamProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<SurveyTask> taskInfoProvider,
      Provider<TaskChronometer> chronometerProvider, Provider<Logger> logProvider) {
    this.questionnaireProvider = questionnaireProvider;
    this.urlConditionsProvider = urlConditionsProvider;
    this.validationProvider = validationProvider;
    this.clickStreamProvider = clickStreamProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.taskInfoProvider = taskInfoProvider;
    this.chronometerProvider = chronometerProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<UrlInterceptManager2> create(Provider<QuestionnaireCondition> questionnaireProvider,
      Provider<UrlCondition> urlConditionsProvider, Provider<ElementCondition> validationProvider,
      Provider<ClickStreamEventManager> clickStreamProvider, Provider<StateMachine> stateMachineProvider,
      Provider<ActionFactory> actionFactoryProvider, Provider<SurveyTask> taskInfoProvider,
      Provider<TaskChronometer> chronometerProvider, Provider<Logger> logProvider) {
    return new DialogManagerMembersInjector(questionnaireProvider, urlConditionsProvider,
        validationProvider, clickStreamProvider, stateMachineProvider, actionFactoryProvider,
        taskInfoProvider, chronometerProvider, logProvider);
  }

  @Override
  public void injectMembers(UrlInterceptManager2 instance) {
    instance.interceptorQuestionnaire = questionnaireProvider.get();
    instance.interceptorUrlConditions = urlConditionsProvider.get();
    instance.interceptorValidation = validationProvider.get();
    instance.clickStreamEventManager = clickStreamProvider.get();
    instance.stateMachine = stateMachineProvider.get();
    instance.actionFactory = actionFactoryProvider.get();
    instance.taskInfoManager = taskInfoProvider.get();
    instance.navigationTaskChronometer = chronometerProvider.get();
    instance.log = DoubleCheck.lazy(logProvider);
  }
}
