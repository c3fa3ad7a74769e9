/*
 * Dagger factory that builds an ActionFactory by taking a MembersInjector from the stored provider
 * and passing it to AppModule2.provideActionFactory.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActionFactoryProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<ActionFactory>> factory;

  public ActionFactoryProvider(AppModule2 module,
      Provider<MembersInjector<ActionFactory>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static ActionFactory provideActionFactory(AppModule2 module,
      MembersInjector<ActionFactory> injector) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideActionFactory(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionFactoryProvider create(AppModule2 module,
      Provider<MembersInjector<ActionFactory>> factory) {
    return new ActionFactoryProvider(module, factory);
  }

  public ActionFactory getActionFactory(){
    // Each call gets a fresh injector, and the module makes a new ActionFactory, so every result
    // starts with an empty action cache.
    return provideActionFactory(module, factory.get());
  }

  @Override
  public Object get() {
    return getActionFactory();
  }
}
