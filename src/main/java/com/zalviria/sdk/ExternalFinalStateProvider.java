/*
 * Dagger factory that yields an ExternalFinalState. Each get() fetches a MembersInjector from the
 * stored provider and passes it, with the module, to AppModule2.provideExternalFinalState.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExternalFinalStateProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<ExternalFinalState>> factory;

  public ExternalFinalStateProvider(AppModule2 module,
      Provider<MembersInjector<ExternalFinalState>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static ExternalFinalStateProvider create(AppModule2 module,
      Provider<MembersInjector<ExternalFinalState>> factory) {
    return new ExternalFinalStateProvider(module, factory);
  }

  public static ExternalFinalState provideExternalFinalState(AppModule2 module,
      MembersInjector<ExternalFinalState> injector) {
    // Static, so a caller holding a module and an injector can skip the factory. A null from the
    // module throws a NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideExternalFinalState(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ExternalFinalState getExternalFinalState(){
    // Nothing is cached: every call returns a newly built state.
    return provideExternalFinalState(module, factory.get());
  }

  @Override
  public Object get() {
    return getExternalFinalState();
  }
}
