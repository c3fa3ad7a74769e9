/*
 * Supplies InjectableSubsystem04 instances to Dagger by handing an injector from the provider to
 * AppModule2.provideInjectableSubsystem04 and rejecting a null result.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InjectableSubsystem04Provider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<InjectableSubsystem04>> factory;

  public InjectableSubsystem04Provider(AppModule2 module,
      Provider<MembersInjector<InjectableSubsystem04>> factory) {
    // Stores the module and the provider only. The module is not called until get().
    this.module = module;
    this.factory = factory;
  }

  public static InjectableSubsystem04Provider create(AppModule2 module,
      Provider<MembersInjector<InjectableSubsystem04>> factory) {
    return new InjectableSubsystem04Provider(module, factory);
  }

  public static InjectableSubsystem04 provideInjectableSubsystem04(AppModule2 module,
      MembersInjector<InjectableSubsystem04> injector) {
    // The message states the rule that a non-nullable provide method may not return null.
    return Preconditions.checkNotNull(module.provideInjectableSubsystem04(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public InjectableSubsystem04 getInjectableSubsystem04(){
    // Each call yields a separate InjectableSubsystem04, filled by the injector fetched for that
    // call.
    return provideInjectableSubsystem04(module, factory.get());
  }

  @Override
  public Object get() {
    return getInjectableSubsystem04();
  }
}
