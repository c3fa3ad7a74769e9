/*
 * Builds FinalQuestionnaireHandler objects for Dagger by pairing the module with an injector
 * pulled from the provider. AppModule2 constructs and injects the handler, and this class only
 * adds a null check.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FinalQuestionnaireHandlerProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<FinalQuestionnaireHandler>> factory;

  public FinalQuestionnaireHandlerProvider(AppModule2 module,
      Provider<MembersInjector<FinalQuestionnaireHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  /**
   * Does the same as the constructor: it stores both arguments without using them.
   */
  public static FinalQuestionnaireHandlerProvider create(AppModule2 module,
      Provider<MembersInjector<FinalQuestionnaireHandler>> factory) {
    return new FinalQuestionnaireHandlerProvider(module, factory);
  }

  public static FinalQuestionnaireHandler provideFinalQuestionnaireHandler(AppModule2 module,
      MembersInjector<FinalQuestionnaireHandler> injector) {
    return Preconditions.checkNotNull(module.provideFinalQuestionnaireHandler(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public FinalQuestionnaireHandler getFinalQuestionnaireHandler(){
    // A new handler comes back on each call, since neither step keeps one.
    return provideFinalQuestionnaireHandler(module, factory.get());
  }

  @Override
  public Object get() {
    return getFinalQuestionnaireHandler();
  }
}
