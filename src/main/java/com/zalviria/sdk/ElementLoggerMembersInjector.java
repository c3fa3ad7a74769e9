package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Passes the logger provider through unresolved.
 */
public final class ElementLoggerMembersInjector implements st<ElementLogger> {
   private final tb<Logger> logger;

   public ElementLoggerMembersInjector(tb<Logger> logger) {
      this.logger = logger;
   }

   public static st<ElementLogger> create(tb<Logger> logger) {
      return new ElementLoggerMembersInjector(logger);
   }

   public static void injectLogger(ElementLogger instance, tb<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void a(ElementLogger instance) {
      injectLogger(instance, this.logger);
   }
}
