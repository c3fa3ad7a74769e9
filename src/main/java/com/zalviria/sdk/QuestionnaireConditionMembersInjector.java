package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Fills the injected fields of a QuestionnaireCondition from its providers.
 */
public final class QuestionnaireConditionMembersInjector implements st<QuestionnaireCondition> {
   private final tb<Logger> logger;
   private final tb<SurveyTask> surveyTask;
   private final tb<UrlInterceptManager2> interceptManager;
   private final tb<QuestionnaireLogger> questionnaireLogger;

   public QuestionnaireConditionMembersInjector(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<QuestionnaireLogger> questionnaireLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.questionnaireLogger = questionnaireLogger;
   }

   public static st<QuestionnaireCondition> create(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<QuestionnaireLogger> questionnaireLogger) {
      return new QuestionnaireConditionMembersInjector(logger, surveyTask, interceptManager, questionnaireLogger);
   }

   /**
    * Stores into the logger field, which is typed QuestionnaireLogger, not the base Logger.
    */
   public static void injectQuestionnaireLogger(QuestionnaireCondition instance, QuestionnaireLogger questionnaireLogger) {
      instance.logger = questionnaireLogger;
   }

   @Override
   public void a(QuestionnaireCondition instance) {
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.b());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectQuestionnaireLogger(instance, (QuestionnaireLogger)this.questionnaireLogger.b());
   }
}
