package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a Clock2 through SdkModule2.provideClock2 each time it is asked; nothing is cached here.
 */
public final class NetworkClientFactory implements Factory<Clock2> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<Clock2>> injectorProvider;

  public NetworkClientFactory(SdkModule2 module, Provider<MembersInjector<Clock2>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static NetworkClientFactory create(SdkModule2 module, Provider<MembersInjector<Clock2>> injectorProvider) {
    return new NetworkClientFactory(module, injectorProvider);
  }

  public static Clock2 provide(SdkModule2 module, MembersInjector<Clock2> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideClock2(injector));
  }

  @Override
  public Clock2 get() {
    return provide(module, injectorProvider.get());
  }
}
