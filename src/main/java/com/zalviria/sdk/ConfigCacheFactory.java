package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PacketRatioTask through SdkModule.providePacketRatioTask each time it is asked; nothing is cached here.
 */
public final class ConfigCacheFactory implements Factory<PacketRatioTask> {
  private final SdkModule module;
  private final Provider<MembersInjector<PacketRatioTask>> injectorProvider;

  public ConfigCacheFactory(SdkModule module, Provider<MembersInjector<PacketRatioTask>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ConfigCacheFactory create(SdkModule module, Provider<MembersInjector<PacketRatioTask>> injectorProvider) {
    return new ConfigCacheFactory(module, injectorProvider);
  }

  public static PacketRatioTask provide(SdkModule module, MembersInjector<PacketRatioTask> injector) {
    return Preconditions.checkNotNullFromProvides(module.providePacketRatioTask(injector));
  }

  @Override
  public PacketRatioTask get() {
    return provide(module, injectorProvider.get());
  }
}
