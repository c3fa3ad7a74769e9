package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BackgroundChecklistState through AppModule2.provideBackgroundChecklistState each time it is asked; nothing is cached here.
 */
public final class IntroStepFactory implements Factory<BackgroundChecklistState> {
  private final AppModule2 module;
  private final Provider<MembersInjector<BackgroundChecklistState>> injectorProvider;

  public IntroStepFactory(AppModule2 module, Provider<MembersInjector<BackgroundChecklistState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static IntroStepFactory create(AppModule2 module, Provider<MembersInjector<BackgroundChecklistState>> injectorProvider) {
    return new IntroStepFactory(module, injectorProvider);
  }

  public static BackgroundChecklistState provide(AppModule2 module, MembersInjector<BackgroundChecklistState> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideBackgroundChecklistState(injector));
  }

  @Override
  public BackgroundChecklistState get() {
    return provide(module, injectorProvider.get());
  }
}
