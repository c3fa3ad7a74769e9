package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HttpEngine through NetworkModule.provideHttpEngine each time it is asked; nothing is cached here.
 */
public final class HttpEngineFactory implements Factory<HttpEngine> {
  private final NetworkModule module;
  private final Provider<MembersInjector<HttpEngine>> injectorProvider;

  public HttpEngineFactory(NetworkModule module, Provider<MembersInjector<HttpEngine>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static HttpEngineFactory create(NetworkModule module, Provider<MembersInjector<HttpEngine>> injectorProvider) {
    return new HttpEngineFactory(module, injectorProvider);
  }

  public static HttpEngine provide(NetworkModule module, MembersInjector<HttpEngine> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpEngine(injector));
  }

  @Override
  public HttpEngine get() {
    return provide(module, injectorProvider.get());
  }
}
