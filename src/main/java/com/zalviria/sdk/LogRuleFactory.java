package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a EnableFilter through ConfigModule.provideEnableFilter each time it is asked; nothing is cached here.
 */
public final class LogRuleFactory implements Factory<EnableFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<EnableFilter>> injectorProvider;

  public LogRuleFactory(ConfigModule module, Provider<MembersInjector<EnableFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogRuleFactory create(ConfigModule module, Provider<MembersInjector<EnableFilter>> injectorProvider) {
    return new LogRuleFactory(module, injectorProvider);
  }

  public static EnableFilter provide(ConfigModule module, MembersInjector<EnableFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideEnableFilter(injector));
  }

  @Override
  public EnableFilter get() {
    return provide(module, injectorProvider.get());
  }
}
