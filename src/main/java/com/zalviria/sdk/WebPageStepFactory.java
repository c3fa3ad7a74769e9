package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a EndStudyHandler through AppModule2.provideEndStudyHandler each time it is asked; nothing is cached here.
 */
public final class WebPageStepFactory implements Factory<EndStudyHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<EndStudyHandler>> injectorProvider;

  public WebPageStepFactory(AppModule2 module, Provider<MembersInjector<EndStudyHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static WebPageStepFactory create(AppModule2 module, Provider<MembersInjector<EndStudyHandler>> injectorProvider) {
    return new WebPageStepFactory(module, injectorProvider);
  }

  public static EndStudyHandler provide(AppModule2 module, MembersInjector<EndStudyHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideEndStudyHandler(injector));
  }

  @Override
  public EndStudyHandler get() {
    return provide(module, injectorProvider.get());
  }
}
