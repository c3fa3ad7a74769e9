package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Passes the logger provider through unresolved.
 */
public final class QuestionnaireLoggerMembersInjector implements st<QuestionnaireLogger> {
   private final tb<Logger> logger;

   public QuestionnaireLoggerMembersInjector(tb<Logger> logger) {
      this.logger = logger;
   }

   public static st<QuestionnaireLogger> create(tb<Logger> logger) {
      return new QuestionnaireLoggerMembersInjector(logger);
   }

   public static void injectLogger(QuestionnaireLogger instance, tb<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void a(QuestionnaireLogger instance) {
      injectLogger(instance, this.logger);
   }
}
