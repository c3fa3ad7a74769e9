package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StorageInfo through SdkModule2.provideStorageInfo each time it is asked; nothing is cached here.
 */
public final class StorageInfoFactory implements Factory<StorageInfo> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<StorageInfo>> injectorProvider;

  public StorageInfoFactory(SdkModule2 module, Provider<MembersInjector<StorageInfo>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static StorageInfoFactory create(SdkModule2 module, Provider<MembersInjector<StorageInfo>> injectorProvider) {
    return new StorageInfoFactory(module, injectorProvider);
  }

  public static StorageInfo provide(SdkModule2 module, MembersInjector<StorageInfo> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideStorageInfo(injector));
  }

  @Override
  public StorageInfo get() {
    return provide(module, injectorProvider.get());
  }
}
