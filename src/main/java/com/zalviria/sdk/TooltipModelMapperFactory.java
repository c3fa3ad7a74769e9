package com.zalviria.sdk;

import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TooltipModelMapper through NavigationModule.provideTooltipModelMapper each time it is asked; nothing is cached here.
 */
public final class TooltipModelMapperFactory implements Factory<TooltipModelMapper> {
  private final NavigationModule module;
  private final Provider<MembersInjector<TooltipModelMapper>> injectorProvider;

  public TooltipModelMapperFactory(NavigationModule module, Provider<MembersInjector<TooltipModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TooltipModelMapperFactory create(NavigationModule module, Provider<MembersInjector<TooltipModelMapper>> injectorProvider) {
    return new TooltipModelMapperFactory(module, injectorProvider);
  }

  public static TooltipModelMapper provide(NavigationModule module, MembersInjector<TooltipModelMapper> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideTooltipModelMapper(injector));
  }

  @Override
  public TooltipModelMapper get() {
    return provide(module, injectorProvider.get());
  }
}
