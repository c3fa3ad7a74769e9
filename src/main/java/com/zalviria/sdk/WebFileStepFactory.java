package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a InnerBrowserQuestionnaireHandler through AppModule2.provideInnerBrowserQuestionnaireHandler each time it is asked; nothing is cached here.
 */
public final class WebFileStepFactory implements Factory<InnerBrowserQuestionnaireHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<InnerBrowserQuestionnaireHandler>> injectorProvider;

  public WebFileStepFactory(AppModule2 module, Provider<MembersInjector<InnerBrowserQuestionnaireHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static WebFileStepFactory create(AppModule2 module, Provider<MembersInjector<InnerBrowserQuestionnaireHandler>> injectorProvider) {
    return new WebFileStepFactory(module, injectorProvider);
  }

  public static InnerBrowserQuestionnaireHandler provide(AppModule2 module, MembersInjector<InnerBrowserQuestionnaireHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideInnerBrowserQuestionnaireHandler(injector));
  }

  @Override
  public InnerBrowserQuestionnaireHandler get() {
    return provide(module, injectorProvider.get());
  }
}
