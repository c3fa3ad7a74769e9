package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HttpClient through FileModule.provideHttpClient each time it is asked; nothing is cached here.
 */
public final class FileManagerFactory implements Factory<HttpClient> {
  private final FileModule module;
  private final Provider<MembersInjector<HttpClient>> injectorProvider;

  public FileManagerFactory(FileModule module, Provider<MembersInjector<HttpClient>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static FileManagerFactory create(FileModule module, Provider<MembersInjector<HttpClient>> injectorProvider) {
    return new FileManagerFactory(module, injectorProvider);
  }

  public static HttpClient provide(FileModule module, MembersInjector<HttpClient> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(injector));
  }

  @Override
  public HttpClient get() {
    return provide(module, injectorProvider.get());
  }
}
