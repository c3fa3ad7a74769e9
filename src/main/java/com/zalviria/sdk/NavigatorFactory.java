package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProgressBarMapper through OverlayModule.provideProgressBarMapper each time it is asked; nothing is cached here.
 */
public final class NavigatorFactory implements Factory<ProgressBarMapper> {
  private final OverlayModule module;
  private final Provider<MembersInjector<ProgressBarMapper>> injectorProvider;

  public NavigatorFactory(OverlayModule module, Provider<MembersInjector<ProgressBarMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static NavigatorFactory create(OverlayModule module, Provider<MembersInjector<ProgressBarMapper>> injectorProvider) {
    return new NavigatorFactory(module, injectorProvider);
  }

  public static ProgressBarMapper provide(OverlayModule module, MembersInjector<ProgressBarMapper> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideProgressBarMapper(injector));
  }

  @Override
  public ProgressBarMapper get() {
    return provide(module, injectorProvider.get());
  }
}
