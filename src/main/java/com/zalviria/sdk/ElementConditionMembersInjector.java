/*
 * Injects an ElementCondition. The base Interceptor receives its logger and intercept manager as
 * unresolved providers through InterceptorMembersInjector, while the survey task and the
 * ElementLogger are resolved at injection time.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class ElementConditionMembersInjector implements MembersInjector<ElementCondition> {
   private final Provider<Logger> logger;
   private final Provider<SurveyTask> surveyTask;
   private final Provider<UrlInterceptManager2> interceptManager;
   private final Provider<ElementLogger> elementLogger;

   public ElementConditionMembersInjector(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<ElementLogger> elementLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.elementLogger = elementLogger;
   }

   public static MembersInjector<ElementCondition> create(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<ElementLogger> elementLogger) {
      return new ElementConditionMembersInjector(logger, surveyTask, interceptManager, elementLogger);
   }

   /**
    * Writes the subclass's own public logger field, which holds an ElementLogger rather than a
    * Logger.
    */
   public static void injectElementLogger(ElementCondition instance, ElementLogger elementLogger) {
      instance.logger = elementLogger;
   }

   @Override
   public void injectMembers(ElementCondition instance) {
      // Base-class fields are set before the subclass field. The logger and intercept-manager
      // providers are handed over unresolved, so get is called on them only when the condition
      // uses them, as onConditionMet does.
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.get());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectElementLogger(instance, (ElementLogger)this.elementLogger.get());
   }
}
