/*
 * Dagger factory for InitialQuestionnaireHandler. get() delegates to
 * getInitialQuestionnaireHandler, which asks the provider for an injector and lets
 * AppModule2.provideInitialQuestionnaireHandler build, inject and return a new handler.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InitialQuestionnaireHandlerProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<InitialQuestionnaireHandler>> factory;

  public InitialQuestionnaireHandlerProvider(AppModule2 module,
      Provider<MembersInjector<InitialQuestionnaireHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static InitialQuestionnaireHandlerProvider create(AppModule2 module,
      Provider<MembersInjector<InitialQuestionnaireHandler>> factory) {
    return new InitialQuestionnaireHandlerProvider(module, factory);
  }

  public static InitialQuestionnaireHandler provideInitialQuestionnaireHandler(AppModule2 module,
      MembersInjector<InitialQuestionnaireHandler> injector) {
    // checkNotNull returns the handler unchanged when it is present, and throws a
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideInitialQuestionnaireHandler(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public InitialQuestionnaireHandler getInitialQuestionnaireHandler(){
    // The injector provider is called again on each invocation rather than once at construction.
    return provideInitialQuestionnaireHandler(module, factory.get());
  }

  @Override
  public Object get() {
    return getInitialQuestionnaireHandler();
  }
}
