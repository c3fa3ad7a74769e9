/*
 * Dagger factory whose get() returns a new InjectableSubsystem05, built and injected by
 * AppModule2.provideInjectableSubsystem05 with an injector taken from the stored provider.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InjectableSubsystem05Provider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<InjectableSubsystem05>> factory;

  public InjectableSubsystem05Provider(AppModule2 module,
      Provider<MembersInjector<InjectableSubsystem05>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static InjectableSubsystem05Provider create(AppModule2 module,
      Provider<MembersInjector<InjectableSubsystem05>> factory) {
    return new InjectableSubsystem05Provider(module, factory);
  }

  public static InjectableSubsystem05 provideInjectableSubsystem05(AppModule2 module,
      MembersInjector<InjectableSubsystem05> injector) {
    // A null from the module is turned into a NullPointerException here, instead of reaching the
    // caller as a value.
    return Preconditions.checkNotNull(module.provideInjectableSubsystem05(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public InjectableSubsystem05 getInjectableSubsystem05(){
    return provideInjectableSubsystem05(module, factory.get());
  }

  @Override
  public Object get() {
    // The raw Factory type makes get() return Object; getInjectableSubsystem05 gives the typed
    // result.
    return getInjectableSubsystem05();
  }
}
