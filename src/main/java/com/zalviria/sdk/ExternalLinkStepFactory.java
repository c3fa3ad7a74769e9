package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AppReturnAlertPresenter through AppModule2.provideAppReturnAlertPresenter each time it is asked; nothing is cached here.
 */
public final class ExternalLinkStepFactory implements Factory<AppReturnAlertPresenter> {
  private final AppModule2 module;
  private final Provider<MembersInjector<AppReturnAlertPresenter>> injectorProvider;

  public ExternalLinkStepFactory(AppModule2 module, Provider<MembersInjector<AppReturnAlertPresenter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ExternalLinkStepFactory create(AppModule2 module, Provider<MembersInjector<AppReturnAlertPresenter>> injectorProvider) {
    return new ExternalLinkStepFactory(module, injectorProvider);
  }

  public static AppReturnAlertPresenter provide(AppModule2 module, MembersInjector<AppReturnAlertPresenter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideAppReturnAlertPresenter(injector));
  }

  @Override
  public AppReturnAlertPresenter get() {
    return provide(module, injectorProvider.get());
  }
}
