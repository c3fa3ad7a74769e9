package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the session data and the validation manager that fills it. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class SessionManagerModule {
  public final SessionData provideSessionData() {
    return new SessionData();
  }

  public final ValidManager provideValidManager(MembersInjector<ValidManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ValidManager target = new ValidManager();
    injector.injectMembers(target);
    return target;
  }
}
