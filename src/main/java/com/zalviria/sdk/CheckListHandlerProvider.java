/*
 * Dagger factory for CheckListHandler. get() pulls a MembersInjector from its provider and hands
 * it to AppModule2.provideCheckListHandler, which builds and injects a new handler.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckListHandlerProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<CheckListHandler>> factory;

  public CheckListHandlerProvider(AppModule2 module, Provider<MembersInjector<CheckListHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static CheckListHandlerProvider create(AppModule2 module,
      Provider<MembersInjector<CheckListHandler>> factory) {
    return new CheckListHandlerProvider(module, factory);
  }

  public static CheckListHandler provideCheckListHandler(AppModule2 module,
      MembersInjector<CheckListHandler> injector) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCheckListHandler(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CheckListHandler getCheckListHandler(){
    // factory.get() runs on every call, so no injector or handler is reused between calls.
    return provideCheckListHandler(module, factory.get());
  }

  @Override
  public Object get() {
    return getCheckListHandler();
  }
}
