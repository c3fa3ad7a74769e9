package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ResourceManager through SdkModule.provideResourceManager each time it is asked; nothing is cached here.
 */
public final class SdkConfigFactory implements Factory<ResourceManager> {
  private final SdkModule module;
  private final Provider<MembersInjector<ResourceManager>> injectorProvider;

  public SdkConfigFactory(SdkModule module, Provider<MembersInjector<ResourceManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static SdkConfigFactory create(SdkModule module, Provider<MembersInjector<ResourceManager>> injectorProvider) {
    return new SdkConfigFactory(module, injectorProvider);
  }

  public static ResourceManager provide(SdkModule module, MembersInjector<ResourceManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideResourceManager(injector));
  }

  @Override
  public ResourceManager get() {
    return provide(module, injectorProvider.get());
  }
}
