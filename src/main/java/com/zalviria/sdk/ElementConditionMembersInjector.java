package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Fills the injected fields of an ElementCondition from its providers.
 */
public final class ElementConditionMembersInjector implements st<ElementCondition> {
   private final tb<Logger> logger;
   private final tb<SurveyTask> surveyTask;
   private final tb<UrlInterceptManager2> interceptManager;
   private final tb<ElementLogger> elementLogger;

   public ElementConditionMembersInjector(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<ElementLogger> elementLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.elementLogger = elementLogger;
   }

   public static st<ElementCondition> create(tb<Logger> logger, tb<SurveyTask> surveyTask, tb<UrlInterceptManager2> interceptManager, tb<ElementLogger> elementLogger) {
      return new ElementConditionMembersInjector(logger, surveyTask, interceptManager, elementLogger);
   }

   /**
    * Writes the subclass field typed ElementLogger, separate from the base logger provider.
    */
   public static void injectElementLogger(ElementCondition instance, ElementLogger elementLogger) {
      instance.logger = elementLogger;
   }

   @Override
   public void a(ElementCondition instance) {
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.b());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectElementLogger(instance, (ElementLogger)this.elementLogger.b());
   }
}
