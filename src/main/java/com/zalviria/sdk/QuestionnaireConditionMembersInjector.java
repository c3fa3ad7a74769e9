/*
 * Injects a QuestionnaireCondition the same way the other condition injectors do. The base
 * Interceptor receives the logger and intercept manager as unresolved providers and the survey
 * task as a resolved instance. The subclass's logger field receives a resolved
 * QuestionnaireLogger.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class QuestionnaireConditionMembersInjector implements MembersInjector<QuestionnaireCondition> {
   private final Provider<Logger> logger;
   private final Provider<SurveyTask> surveyTask;
   private final Provider<UrlInterceptManager2> interceptManager;
   private final Provider<QuestionnaireLogger> questionnaireLogger;

   /**
    * Stores providers only; nothing is resolved until injectMembers runs.
    */
   public QuestionnaireConditionMembersInjector(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<QuestionnaireLogger> questionnaireLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.questionnaireLogger = questionnaireLogger;
   }

   public static MembersInjector<QuestionnaireCondition> create(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<QuestionnaireLogger> questionnaireLogger) {
      return new QuestionnaireConditionMembersInjector(logger, surveyTask, interceptManager, questionnaireLogger);
   }

   /**
    * Writes the subclass's QuestionnaireLogger field, not the base class's Logger provider, even
    * though both are called logger.
    */
   public static void injectQuestionnaireLogger(QuestionnaireCondition instance, QuestionnaireLogger questionnaireLogger) {
      instance.logger = questionnaireLogger;
   }

   @Override
   public void injectMembers(QuestionnaireCondition instance) {
      // Base fields are set before the subclass field.
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.get());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectQuestionnaireLogger(instance, (QuestionnaireLogger)this.questionnaireLogger.get());
   }
}
