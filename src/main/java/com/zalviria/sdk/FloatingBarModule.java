/*
 * Builds a FloatingBarController or a FloatingBarModelPopulator for the dependency graph. Each
 * method creates a new object with its no-argument constructor, then has the given MembersInjector
 * fill that object's injected fields before returning it. Callers therefore get a fully injected
 * object, and no instance is shared between calls.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.task.floatingbar.FloatingBarController;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;

public final class FloatingBarModule {
  public final FloatingBarController provideTaskBar(MembersInjector<FloatingBarController> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    FloatingBarController controller = new FloatingBarController();
    injector.injectMembers(controller);
    return controller;
  }

  public final FloatingBarModelPopulator provideFloatingBar(MembersInjector<FloatingBarModelPopulator> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    FloatingBarModelPopulator populator = new FloatingBarModelPopulator();
    injector.injectMembers(populator);
    return populator;
  }
}
