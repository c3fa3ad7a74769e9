package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DeviceOsFilter through ConfigModule.provideDeviceOsFilter each time it is asked; nothing is cached here.
 */
public final class DeviceRuleFactory implements Factory<DeviceOsFilter> {
  private final ConfigModule module;
  private final Provider<MembersInjector<DeviceOsFilter>> injectorProvider;

  public DeviceRuleFactory(ConfigModule module, Provider<MembersInjector<DeviceOsFilter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static DeviceRuleFactory create(ConfigModule module, Provider<MembersInjector<DeviceOsFilter>> injectorProvider) {
    return new DeviceRuleFactory(module, injectorProvider);
  }

  public static DeviceOsFilter provide(ConfigModule module, MembersInjector<DeviceOsFilter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceOsFilter(injector));
  }

  @Override
  public DeviceOsFilter get() {
    return provide(module, injectorProvider.get());
  }
}
