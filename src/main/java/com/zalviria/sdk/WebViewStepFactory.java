package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a InnerBrowserPresenter through AppModule2.provideInnerBrowserPresenter each time it is asked; nothing is cached here.
 */
public final class WebViewStepFactory implements Factory<InnerBrowserPresenter> {
  private final AppModule2 module;
  private final Provider<MembersInjector<InnerBrowserPresenter>> injectorProvider;

  public WebViewStepFactory(AppModule2 module, Provider<MembersInjector<InnerBrowserPresenter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static WebViewStepFactory create(AppModule2 module, Provider<MembersInjector<InnerBrowserPresenter>> injectorProvider) {
    return new WebViewStepFactory(module, injectorProvider);
  }

  public static InnerBrowserPresenter provide(AppModule2 module, MembersInjector<InnerBrowserPresenter> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideInnerBrowserPresenter(injector));
  }

  @Override
  public InnerBrowserPresenter get() {
    return provide(module, injectorProvider.get());
  }
}
