package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DeviceInfo through SdkModule2.provideDeviceInfo each time it is asked; nothing is cached here.
 */
public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<DeviceInfo>> injectorProvider;
  private final Provider<Context> contextProvider;

  public DeviceInfoFactory(SdkModule2 module, Provider<MembersInjector<DeviceInfo>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static DeviceInfoFactory create(SdkModule2 module, Provider<MembersInjector<DeviceInfo>> injectorProvider, Provider<Context> contextProvider) {
    return new DeviceInfoFactory(module, injectorProvider, contextProvider);
  }

  public static DeviceInfo provide(SdkModule2 module, MembersInjector<DeviceInfo> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfo(injector, context));
  }

  @Override
  public DeviceInfo get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
