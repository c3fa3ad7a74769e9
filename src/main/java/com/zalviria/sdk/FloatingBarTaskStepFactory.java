package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a FloatingBarController through AppModule2.provideFloatingBarController each time it is asked; nothing is cached here.
 */
public final class FloatingBarTaskStepFactory implements Factory<FloatingBarController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<FloatingBarController>> injectorProvider;

  public FloatingBarTaskStepFactory(AppModule2 module, Provider<MembersInjector<FloatingBarController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static FloatingBarTaskStepFactory create(AppModule2 module, Provider<MembersInjector<FloatingBarController>> injectorProvider) {
    return new FloatingBarTaskStepFactory(module, injectorProvider);
  }

  public static FloatingBarController provide(AppModule2 module, MembersInjector<FloatingBarController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideFloatingBarController(injector));
  }

  @Override
  public FloatingBarController get() {
    return provide(module, injectorProvider.get());
  }
}
