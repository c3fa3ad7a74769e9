package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the HTTP client of the study pages through NetworkModule.provideHttpClient each time it is asked; nothing is cached here.
 */
public final class HttpEngineFactory implements Factory<HttpClient> {
  private final NetworkModule module;
  private final Provider<MembersInjector<HttpClient>> injectorProvider;

  public HttpEngineFactory(NetworkModule module, Provider<MembersInjector<HttpClient>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static HttpEngineFactory create(NetworkModule module, Provider<MembersInjector<HttpClient>> injectorProvider) {
    return new HttpEngineFactory(module, injectorProvider);
  }

  public static HttpClient provide(NetworkModule module, MembersInjector<HttpClient> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(injector));
  }

  @Override
  public HttpClient get() {
    return provide(module, injectorProvider.get());
  }
}
