package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a WebViewActionHandler through AppModule2.provideWebViewActionHandler each time it is asked; nothing is cached here.
 */
public final class AppTaskStepFactory implements Factory<WebViewActionHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<WebViewActionHandler>> injectorProvider;

  public AppTaskStepFactory(AppModule2 module, Provider<MembersInjector<WebViewActionHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static AppTaskStepFactory create(AppModule2 module, Provider<MembersInjector<WebViewActionHandler>> injectorProvider) {
    return new AppTaskStepFactory(module, injectorProvider);
  }

  public static WebViewActionHandler provide(AppModule2 module, MembersInjector<WebViewActionHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideWebViewActionHandler(injector));
  }

  @Override
  public WebViewActionHandler get() {
    return provide(module, injectorProvider.get());
  }
}
