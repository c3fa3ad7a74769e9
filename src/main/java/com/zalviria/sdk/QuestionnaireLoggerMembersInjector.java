/*
 * Dagger members injector that stores a Logger provider, without resolving it, into
 * QuestionnaireLogger's public field.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class QuestionnaireLoggerMembersInjector implements MembersInjector<QuestionnaireLogger> {
   private final Provider<Logger> logger;

   public QuestionnaireLoggerMembersInjector(Provider<Logger> logger) {
      this.logger = logger;
   }

   public static MembersInjector<QuestionnaireLogger> create(Provider<Logger> logger) {
      return new QuestionnaireLoggerMembersInjector(logger);
   }

   /**
    * Assigns the provider itself and replaces any provider already present, so a Logger is
    * obtained only when a user of the field calls get.
    */
   public static void injectLogger(QuestionnaireLogger instance, Provider<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void injectMembers(QuestionnaireLogger instance) {
      injectLogger(instance, this.logger);
   }
}
