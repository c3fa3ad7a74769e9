package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a CookieFilter through ConfigModule.provideCookieFilter each time it is asked; nothing is cached here.
 */
public final class ContextRuleFactory implements Factory<CookieFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<CookieFilter>> injectorProvider;

  public ContextRuleFactory(ConfigModule module, Provider<MembersInjector<CookieFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ContextRuleFactory create(ConfigModule module, Provider<MembersInjector<CookieFilter>> injectorProvider) {
    return new ContextRuleFactory(module, injectorProvider);
  }

  public static CookieFilter provide(ConfigModule module, MembersInjector<CookieFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideCookieFilter(injector));
  }

  @Override
  public CookieFilter get() {
    return provide(module, injectorProvider.get());
  }
}
