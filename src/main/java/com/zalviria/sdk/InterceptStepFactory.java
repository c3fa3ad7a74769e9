package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a WelcomeInterceptPresenter through AppModule2.provideWelcomeInterceptPresenter each time it is asked; nothing is cached here.
 */
public final class InterceptStepFactory implements Factory<WelcomeInterceptPresenter> {
  private final AppModule2 module;
  private final Provider<MembersInjector<WelcomeInterceptPresenter>> injectorProvider;

  public InterceptStepFactory(AppModule2 module, Provider<MembersInjector<WelcomeInterceptPresenter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static InterceptStepFactory create(AppModule2 module, Provider<MembersInjector<WelcomeInterceptPresenter>> injectorProvider) {
    return new InterceptStepFactory(module, injectorProvider);
  }

  public static WelcomeInterceptPresenter provide(AppModule2 module, MembersInjector<WelcomeInterceptPresenter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideWelcomeInterceptPresenter(injector));
  }

  @Override
  public WelcomeInterceptPresenter get() {
    return provide(module, injectorProvider.get());
  }
}
