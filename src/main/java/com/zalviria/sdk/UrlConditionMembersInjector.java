package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Fills the injected fields of a UrlCondition from its providers.
 */
public final class UrlConditionMembersInjector implements st<UrlCondition> {
   private final tb<Logger> logger;
   private final tb<SurveyTask> surveyTask;
   private final tb<UrlInterceptManager2> interceptManager;
   private final tb<UrlLogger> urlLogger;

   public UrlConditionMembersInjector(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<UrlLogger> urlLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.urlLogger = urlLogger;
   }

   public static st<UrlCondition> create(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<UrlLogger> urlLogger) {
      return new UrlConditionMembersInjector(logger, surveyTask, interceptManager, urlLogger);
   }

   /**
    * Writes the subclass field typed UrlLogger, separate from the base logger provider.
    */
   public static void injectUrlLogger(UrlCondition instance, UrlLogger urlLogger) {
      instance.logger = urlLogger;
   }

   @Override
   public void a(UrlCondition instance) {
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.b());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectUrlLogger(instance, (UrlLogger)this.urlLogger.b());
   }
}
