package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SettingsStore through SdkModule2.provideSettingsStore each time it is asked; nothing is cached here.
 */
public final class SettingsStoreFactory implements Factory<SettingsStore> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<SettingsStore>> injectorProvider;

  public SettingsStoreFactory(SdkModule2 module, Provider<MembersInjector<SettingsStore>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static SettingsStoreFactory create(SdkModule2 module, Provider<MembersInjector<SettingsStore>> injectorProvider) {
    return new SettingsStoreFactory(module, injectorProvider);
  }

  public static SettingsStore provide(SdkModule2 module, MembersInjector<SettingsStore> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsStore(injector));
  }

  @Override
  public SettingsStore get() {
    return provide(module, injectorProvider.get());
  }
}
