/*
 * Dagger factory that returns a CoordinatorSelector from
 * InjectionModule.provideCoordinatorSelector, which builds a new selector and runs on it the
 * members injector fetched from injectorProvider. The selector's coordinators are not built at
 * this point, because that injector only stores Lazy wrappers.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoordinatorSelectorProvider implements Factory<CoordinatorSelector> {
  private final InjectionModule module;

  private final Provider<MembersInjector<CoordinatorSelector>> injectorProvider;

  public CoordinatorSelectorProvider(InjectionModule module,
      Provider<MembersInjector<CoordinatorSelector>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CoordinatorSelector get() {
    return provideCoordinatorSelector(module, injectorProvider.get());
  }

  public static CoordinatorSelectorProvider create(InjectionModule module,
      Provider<MembersInjector<CoordinatorSelector>> injectorProvider) {
    return new CoordinatorSelectorProvider(module, injectorProvider);
  }

  public static CoordinatorSelector provideCoordinatorSelector(InjectionModule instance,
      MembersInjector<CoordinatorSelector> injector) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCoordinatorSelector(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
