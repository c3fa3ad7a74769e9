package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class TouchInterceptManagerMembersInjector implements MembersInjector<TouchInterceptManager> {
   private final Provider<TouchTracker> touchTracker;
   private final Provider<Logger> logger;

   public TouchInterceptManagerMembersInjector(Provider<TouchTracker> touchTracker, Provider<Logger> logger) {
      this.touchTracker = touchTracker;
      this.logger = logger;
   }

   public static MembersInjector<TouchInterceptManager> create(Provider<TouchTracker> touchTracker, Provider<Logger> logger) {
      return new TouchInterceptManagerMembersInjector(touchTracker, logger);
   }

   public static void injectLogger(TouchInterceptManager instance, Logger logger) {
      instance.logger = logger;
   }

   public static void injectTouchTracker(TouchInterceptManager instance, TouchTracker touchTracker) {
      instance.touchTracker = touchTracker;
   }

   @Override
   public void injectMembers(TouchInterceptManager instance) {
      injectTouchTracker(instance, (TouchTracker)this.touchTracker.get());
      injectLogger(instance, (Logger)this.logger.get());
   }
}
