package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ScreenManager through NetworkModule.provideScreenManager each time it is asked; nothing is cached here.
 */
public final class StudyApiFactory implements Factory<ScreenManager> {
  private final NetworkModule module;
  private final Provider<MembersInjector<ScreenManager>> injectorProvider;

  public StudyApiFactory(NetworkModule module, Provider<MembersInjector<ScreenManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static StudyApiFactory create(NetworkModule module, Provider<MembersInjector<ScreenManager>> injectorProvider) {
    return new StudyApiFactory(module, injectorProvider);
  }

  public static ScreenManager provide(NetworkModule module, MembersInjector<ScreenManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideScreenManager(injector));
  }

  @Override
  public ScreenManager get() {
    return provide(module, injectorProvider.get());
  }
}
