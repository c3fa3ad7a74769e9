package com.zalviria.sdk;

import com.zalviria.sdk.task.floatingbar.FloatingBarController;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;

public final class FloatingBarModule {
  /**
   * Builds the controller and injects it before returning; a new instance is made on each call.
   */
  public final FloatingBarController provideTaskBar(st<FloatingBarController> injector) {
    uq.b(injector, "injector");
    FloatingBarController controller = new FloatingBarController();
    injector.a(controller);
    return controller;
  }

  /**
   * Same pattern for the populator, a fresh injected instance on each call.
   */
  public final FloatingBarModelPopulator provideFloatingBar(st<FloatingBarModelPopulator> injector) {
    uq.b(injector, "injector");
    FloatingBarModelPopulator populator = new FloatingBarModelPopulator();
    injector.a(populator);
    return populator;
  }
}
