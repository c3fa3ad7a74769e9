/*
 * Dagger members injector that stores a Logger provider into ElementLogger's public field without
 * resolving it, so no Logger is obtained at injection time.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class ElementLoggerMembersInjector implements MembersInjector<ElementLogger> {
   private final Provider<Logger> logger;

   public ElementLoggerMembersInjector(Provider<Logger> logger) {
      this.logger = logger;
   }

   public static MembersInjector<ElementLogger> create(Provider<Logger> logger) {
      return new ElementLoggerMembersInjector(logger);
   }

   /**
    * Assigns the provider itself, not its get result, and replaces any provider already set.
    */
   public static void injectLogger(ElementLogger instance, Provider<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void injectMembers(ElementLogger instance) {
      injectLogger(instance, this.logger);
   }
}
