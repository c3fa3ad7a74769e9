package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a EventManager through NetworkModule.provideEventManager each time it is asked; nothing is cached here.
 */
public final class ApiClientFactory implements Factory<EventManager> {
  private final NetworkModule module;
  private final Provider<MembersInjector<EventManager>> injectorProvider;

  public ApiClientFactory(NetworkModule module, Provider<MembersInjector<EventManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ApiClientFactory create(NetworkModule module, Provider<MembersInjector<EventManager>> injectorProvider) {
    return new ApiClientFactory(module, injectorProvider);
  }

  public static EventManager provide(NetworkModule module, MembersInjector<EventManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideEventManager(injector));
  }

  @Override
  public EventManager get() {
    return provide(module, injectorProvider.get());
  }
}
