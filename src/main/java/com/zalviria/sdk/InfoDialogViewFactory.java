package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UrlLogger through DialogModule.provideUrlLogger each time it is asked; nothing is cached here.
 */
public final class InfoDialogViewFactory implements Factory<UrlLogger> {
  private final DialogModule module;
  private final Provider<MembersInjector<UrlLogger>> injectorProvider;

  public InfoDialogViewFactory(DialogModule module, Provider<MembersInjector<UrlLogger>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static InfoDialogViewFactory create(DialogModule module, Provider<MembersInjector<UrlLogger>> injectorProvider) {
    return new InfoDialogViewFactory(module, injectorProvider);
  }

  public static UrlLogger provide(DialogModule module, MembersInjector<UrlLogger> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUrlLogger(injector));
  }

  @Override
  public UrlLogger get() {
    return provide(module, injectorProvider.get());
  }
}
