package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ScreenFilter through ConfigModule.provideScreenFilter each time it is asked; nothing is cached here.
 */
public final class DisplayRuleFactory implements Factory<ScreenFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<ScreenFilter>> injectorProvider;

  public DisplayRuleFactory(ConfigModule module, Provider<MembersInjector<ScreenFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static DisplayRuleFactory create(ConfigModule module, Provider<MembersInjector<ScreenFilter>> injectorProvider) {
    return new DisplayRuleFactory(module, injectorProvider);
  }

  public static ScreenFilter provide(ConfigModule module, MembersInjector<ScreenFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideScreenFilter(injector));
  }

  @Override
  public ScreenFilter get() {
    return provide(module, injectorProvider.get());
  }
}
