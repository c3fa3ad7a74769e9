package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProviderRegistry through AppModule2.provideProviderRegistry each time it is asked; nothing is cached here.
 */
public final class StepRegistryFactory implements Factory<ProviderRegistry> {
  private final AppModule2 module;
  private final Provider<MembersInjector<ProviderRegistry>> injectorProvider;

  public StepRegistryFactory(AppModule2 module, Provider<MembersInjector<ProviderRegistry>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static StepRegistryFactory create(AppModule2 module, Provider<MembersInjector<ProviderRegistry>> injectorProvider) {
    return new StepRegistryFactory(module, injectorProvider);
  }

  public static ProviderRegistry provide(AppModule2 module, MembersInjector<ProviderRegistry> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideProviderRegistry(injector));
  }

  @Override
  public ProviderRegistry get() {
    return provide(module, injectorProvider.get());
  }
}
