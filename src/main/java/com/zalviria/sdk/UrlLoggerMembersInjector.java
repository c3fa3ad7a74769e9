/*
 * Dagger members injector that stores a Logger provider, without resolving it, into UrlLogger's
 * public field.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class UrlLoggerMembersInjector implements MembersInjector<UrlLogger> {
   private final Provider<Logger> logger;

   public UrlLoggerMembersInjector(Provider<Logger> logger) {
      this.logger = logger;
   }

   public static MembersInjector<UrlLogger> create(Provider<Logger> logger) {
      return new UrlLoggerMembersInjector(logger);
   }

   /**
    * Assigns the provider itself and replaces any provider already set.
    */
   public static void injectLogger(UrlLogger instance, Provider<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void injectMembers(UrlLogger instance) {
      injectLogger(instance, this.logger);
   }
}
