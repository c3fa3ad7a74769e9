/*
 * Creates intercept objects with their no-argument constructors and injects their fields before
 * returning them. Each method rejects a null injector through the Kotlin parameter check before
 * constructing anything.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class InterceptModule {

   public final InterceptManager newInterceptManager(MembersInjector<InterceptManager> injector) {
      Intrinsics.checkParameterIsNotNull(injector, "injector");
      InterceptManager obj = new InterceptManager();
      injector.injectMembers(obj);
      return obj;
   }

   public final InterceptWebViewClient newInterceptWebViewClient(MembersInjector<InterceptWebViewClient> injector) {
      Intrinsics.checkParameterIsNotNull(injector, "injector");
      InterceptWebViewClient obj = new InterceptWebViewClient();
      injector.injectMembers(obj);
      return obj;
   }
}
