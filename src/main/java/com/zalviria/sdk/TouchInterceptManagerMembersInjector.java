package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

public final class TouchInterceptManagerMembersInjector implements st<TouchInterceptManager> {
   private final tb<TouchTracker> touchTracker;
   private final tb<Logger> logger;

   public TouchInterceptManagerMembersInjector(tb<TouchTracker> touchTracker, tb<Logger> logger) {
      this.touchTracker = touchTracker;
      this.logger = logger;
   }

   public static st<TouchInterceptManager> create(tb<TouchTracker> touchTracker, tb<Logger> logger) {
      return new TouchInterceptManagerMembersInjector(touchTracker, logger);
   }

   public static void injectLogger(TouchInterceptManager instance, Logger logger) {
      instance.logger = logger;
   }

   public static void injectTouchTracker(TouchInterceptManager instance, TouchTracker touchTracker) {
      instance.touchTracker = touchTracker;
   }

   @Override
   public void a(TouchInterceptManager instance) {
      injectTouchTracker(instance, (TouchTracker)this.touchTracker.b());
      injectLogger(instance, (Logger)this.logger.b());
   }
}
