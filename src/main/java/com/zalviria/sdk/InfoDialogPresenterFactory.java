package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UrlCondition through DialogModule.provideUrlCondition each time it is asked; nothing is cached here.
 */
public final class InfoDialogPresenterFactory implements Factory<UrlCondition> {
  private final DialogModule module;
  private final Provider<MembersInjector<UrlCondition>> injectorProvider;

  public InfoDialogPresenterFactory(DialogModule module, Provider<MembersInjector<UrlCondition>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static InfoDialogPresenterFactory create(DialogModule module, Provider<MembersInjector<UrlCondition>> injectorProvider) {
    return new InfoDialogPresenterFactory(module, injectorProvider);
  }

  public static UrlCondition provide(DialogModule module, MembersInjector<UrlCondition> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUrlCondition(injector));
  }

  @Override
  public UrlCondition get() {
    return provide(module, injectorProvider.get());
  }
}
