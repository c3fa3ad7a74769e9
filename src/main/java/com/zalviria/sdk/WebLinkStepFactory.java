package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a InnerBrowserNextHandler through AppModule2.provideInnerBrowserNextHandler each time it is asked; nothing is cached here.
 */
public final class WebLinkStepFactory implements Factory<InnerBrowserNextHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<InnerBrowserNextHandler>> injectorProvider;

  public WebLinkStepFactory(AppModule2 module, Provider<MembersInjector<InnerBrowserNextHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static WebLinkStepFactory create(AppModule2 module, Provider<MembersInjector<InnerBrowserNextHandler>> injectorProvider) {
    return new WebLinkStepFactory(module, injectorProvider);
  }

  public static InnerBrowserNextHandler provide(AppModule2 module, MembersInjector<InnerBrowserNextHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideInnerBrowserNextHandler(injector));
  }

  @Override
  public InnerBrowserNextHandler get() {
    return provide(module, injectorProvider.get());
  }
}
