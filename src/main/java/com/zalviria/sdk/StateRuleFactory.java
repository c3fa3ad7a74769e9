package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RandomFilter through ConfigModule.provideRandomFilter each time it is asked; nothing is cached here.
 */
public final class StateRuleFactory implements Factory<RandomFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<RandomFilter>> injectorProvider;

  public StateRuleFactory(ConfigModule module, Provider<MembersInjector<RandomFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static StateRuleFactory create(ConfigModule module, Provider<MembersInjector<RandomFilter>> injectorProvider) {
    return new StateRuleFactory(module, injectorProvider);
  }

  public static RandomFilter provide(ConfigModule module, MembersInjector<RandomFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideRandomFilter(injector));
  }

  @Override
  public RandomFilter get() {
    return provide(module, injectorProvider.get());
  }
}
