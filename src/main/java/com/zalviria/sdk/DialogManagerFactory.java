package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UrlInterceptManager2 through DialogModule.provideUrlInterceptManager2 each time it is asked; nothing is cached here.
 */
public final class DialogManagerFactory implements Factory<UrlInterceptManager2> {
  private final DialogModule module;
  private final Provider<MembersInjector<UrlInterceptManager2>> injectorProvider;

  public DialogManagerFactory(DialogModule module, Provider<MembersInjector<UrlInterceptManager2>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static DialogManagerFactory create(DialogModule module, Provider<MembersInjector<UrlInterceptManager2>> injectorProvider) {
    return new DialogManagerFactory(module, injectorProvider);
  }

  public static UrlInterceptManager2 provide(DialogModule module, MembersInjector<UrlInterceptManager2> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUrlInterceptManager2(injector));
  }

  @Override
  public UrlInterceptManager2 get() {
    return provide(module, injectorProvider.get());
  }
}
