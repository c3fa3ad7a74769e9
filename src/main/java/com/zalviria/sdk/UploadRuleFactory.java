package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a IpFilter through ConfigModule.provideIpFilter each time it is asked; nothing is cached here.
 */
public final class UploadRuleFactory implements Factory<IpFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<IpFilter>> injectorProvider;

  public UploadRuleFactory(ConfigModule module, Provider<MembersInjector<IpFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static UploadRuleFactory create(ConfigModule module, Provider<MembersInjector<IpFilter>> injectorProvider) {
    return new UploadRuleFactory(module, injectorProvider);
  }

  public static IpFilter provide(ConfigModule module, MembersInjector<IpFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideIpFilter(injector));
  }

  @Override
  public IpFilter get() {
    return provide(module, injectorProvider.get());
  }
}
