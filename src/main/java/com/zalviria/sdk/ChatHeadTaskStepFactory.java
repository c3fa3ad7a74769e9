package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChatHeadsHandler through AppModule2.provideChatHeadsHandler each time it is asked; nothing is cached here.
 */
public final class ChatHeadTaskStepFactory implements Factory<ChatHeadsHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<ChatHeadsHandler>> injectorProvider;

  public ChatHeadTaskStepFactory(AppModule2 module, Provider<MembersInjector<ChatHeadsHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ChatHeadTaskStepFactory create(AppModule2 module, Provider<MembersInjector<ChatHeadsHandler>> injectorProvider) {
    return new ChatHeadTaskStepFactory(module, injectorProvider);
  }

  public static ChatHeadsHandler provide(AppModule2 module, MembersInjector<ChatHeadsHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideChatHeadsHandler(injector));
  }

  @Override
  public ChatHeadsHandler get() {
    return provide(module, injectorProvider.get());
  }
}
