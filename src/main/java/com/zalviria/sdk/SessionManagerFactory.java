package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ValidManager through SessionManagerModule.provideValidManager each time it is asked; nothing is cached here.
 */
public final class SessionManagerFactory implements Factory<ValidManager> {
  private final SessionManagerModule module;
  private final Provider<MembersInjector<ValidManager>> injectorProvider;

  public SessionManagerFactory(SessionManagerModule module, Provider<MembersInjector<ValidManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static SessionManagerFactory create(SessionManagerModule module, Provider<MembersInjector<ValidManager>> injectorProvider) {
    return new SessionManagerFactory(module, injectorProvider);
  }

  public static ValidManager provide(SessionManagerModule module, MembersInjector<ValidManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideValidManager(injector));
  }

  @Override
  public ValidManager get() {
    return provide(module, injectorProvider.get());
  }
}
