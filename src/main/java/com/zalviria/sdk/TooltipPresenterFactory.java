package com.zalviria.sdk;

import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TooltipPresenter through NavigationModule.provideTooltipPresenter each time it is asked; nothing is cached here.
 */
public final class TooltipPresenterFactory implements Factory<TooltipPresenter> {
  private final NavigationModule module;
  private final Provider<MembersInjector<TooltipPresenter>> injectorProvider;

  public TooltipPresenterFactory(NavigationModule module, Provider<MembersInjector<TooltipPresenter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TooltipPresenterFactory create(NavigationModule module, Provider<MembersInjector<TooltipPresenter>> injectorProvider) {
    return new TooltipPresenterFactory(module, injectorProvider);
  }

  public static TooltipPresenter provide(NavigationModule module, MembersInjector<TooltipPresenter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideTooltipPresenter(injector));
  }

  @Override
  public TooltipPresenter get() {
    return provide(module, injectorProvider.get());
  }
}
