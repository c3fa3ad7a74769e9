package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TouchInterceptManager through NetworkModule.provideTouchInterceptManager each time it is asked; nothing is cached here.
 */
public final class ResultUploaderFactory implements Factory<TouchInterceptManager> {
  private final NetworkModule module;
  private final Provider<MembersInjector<TouchInterceptManager>> injectorProvider;

  public ResultUploaderFactory(NetworkModule module, Provider<MembersInjector<TouchInterceptManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ResultUploaderFactory create(NetworkModule module, Provider<MembersInjector<TouchInterceptManager>> injectorProvider) {
    return new ResultUploaderFactory(module, injectorProvider);
  }

  public static TouchInterceptManager provide(NetworkModule module, MembersInjector<TouchInterceptManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideTouchInterceptManager(injector));
  }

  @Override
  public TouchInterceptManager get() {
    return provide(module, injectorProvider.get());
  }
}
