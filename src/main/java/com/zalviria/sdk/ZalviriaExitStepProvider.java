/*
 * Supplies ZalviriaExitStep, the type CoordinatorSelector returns for TB. It goes through
 * InjectionModule.provideZalviriaExitStep with the members injector fetched from injectorProvider
 * and null-checks the result.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new ZalviriaExitStep through the module on every get(); scoping, if any, comes from
 * outside.
 */
public final class ZalviriaExitStepProvider implements Factory<ZalviriaExitStep> {
  private final InjectionModule module;

  private final Provider<MembersInjector<ZalviriaExitStep>> injectorProvider;

  public ZalviriaExitStepProvider(InjectionModule module,
      Provider<MembersInjector<ZalviriaExitStep>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ZalviriaExitStep get() {
    // A fresh injector is fetched on each get, so each step is injected by whatever the injector
    // provider returns at that moment.
    return provideZalviriaExitStep(module, injectorProvider.get());
  }

  public static ZalviriaExitStepProvider create(InjectionModule module,
      Provider<MembersInjector<ZalviriaExitStep>> injectorProvider) {
    return new ZalviriaExitStepProvider(module, injectorProvider);
  }

  public static ZalviriaExitStep provideZalviriaExitStep(InjectionModule instance,
      MembersInjector<ZalviriaExitStep> injector) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideZalviriaExitStep(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
