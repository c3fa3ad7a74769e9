package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a WelcomeState through AppModule2.provideWelcomeState each time it is asked; nothing is cached here.
 */
public final class BrowserCheckStepFactory implements Factory<WelcomeState> {
  private final AppModule2 module;
  private final Provider<MembersInjector<WelcomeState>> injectorProvider;

  public BrowserCheckStepFactory(AppModule2 module, Provider<MembersInjector<WelcomeState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static BrowserCheckStepFactory create(AppModule2 module, Provider<MembersInjector<WelcomeState>> injectorProvider) {
    return new BrowserCheckStepFactory(module, injectorProvider);
  }

  public static WelcomeState provide(AppModule2 module, MembersInjector<WelcomeState> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideWelcomeState(injector));
  }

  @Override
  public WelcomeState get() {
    return provide(module, injectorProvider.get());
  }
}
