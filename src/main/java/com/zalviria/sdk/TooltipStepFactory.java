package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TooltipController through AppModule2.provideTooltipController each time it is asked; nothing is cached here.
 */
public final class TooltipStepFactory implements Factory<TooltipController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<TooltipController>> injectorProvider;

  public TooltipStepFactory(AppModule2 module, Provider<MembersInjector<TooltipController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TooltipStepFactory create(AppModule2 module, Provider<MembersInjector<TooltipController>> injectorProvider) {
    return new TooltipStepFactory(module, injectorProvider);
  }

  public static TooltipController provide(AppModule2 module, MembersInjector<TooltipController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideTooltipController(injector));
  }

  @Override
  public TooltipController get() {
    return provide(module, injectorProvider.get());
  }
}
