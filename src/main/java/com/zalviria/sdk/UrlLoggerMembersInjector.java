package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Passes the logger provider through unresolved.
 */
public final class UrlLoggerMembersInjector implements st<UrlLogger> {
   private final tb<Logger> logger;

   public UrlLoggerMembersInjector(tb<Logger> logger) {
      this.logger = logger;
   }

   public static st<UrlLogger> create(tb<Logger> logger) {
      return new UrlLoggerMembersInjector(logger);
   }

   public static void injectLogger(UrlLogger instance, tb<Logger> logger) {
      instance.logger = logger;
   }

   @Override
   public void a(UrlLogger instance) {
      injectLogger(instance, this.logger);
   }
}
