/*
 * Injects a UrlCondition like the other condition injectors. The logger and intercept-manager
 * providers go unresolved to the base Interceptor, the survey task is resolved for it, and a
 * resolved UrlLogger goes into the subclass's logger field.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class UrlConditionMembersInjector implements MembersInjector<UrlCondition> {
   private final Provider<Logger> logger;
   private final Provider<SurveyTask> surveyTask;
   private final Provider<UrlInterceptManager2> interceptManager;
   private final Provider<UrlLogger> urlLogger;

   public UrlConditionMembersInjector(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<UrlLogger> urlLogger) {
      this.logger = logger;
      this.surveyTask = surveyTask;
      this.interceptManager = interceptManager;
      this.urlLogger = urlLogger;
   }

   public static MembersInjector<UrlCondition> create(Provider<Logger> logger, Provider<SurveyTask> surveyTask, Provider<UrlInterceptManager2> interceptManager, Provider<UrlLogger> urlLogger) {
      return new UrlConditionMembersInjector(logger, surveyTask, interceptManager, urlLogger);
   }

   /**
    * Targets UrlCondition's own logger field, not the base class's Logger provider that checkUrl
    * logs through.
    */
   public static void injectUrlLogger(UrlCondition instance, UrlLogger urlLogger) {
      instance.logger = urlLogger;
   }

   @Override
   public void injectMembers(UrlCondition instance) {
      // The base class is filled before the subclass field, and the intercept-manager provider set
      // here is the one that onConditionMet later calls get on.
      InterceptorMembersInjector.injectLogger(instance, this.logger);
      InterceptorMembersInjector.injectSurveyTask(instance, (SurveyTask)this.surveyTask.get());
      InterceptorMembersInjector.injectInterceptManager(instance, this.interceptManager);
      injectUrlLogger(instance, (UrlLogger)this.urlLogger.get());
   }
}
