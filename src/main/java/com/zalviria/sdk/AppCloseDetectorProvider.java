/*
 * Dagger factory that builds an AppCloseDetector on each get. It fetches the members injector,
 * hands it to InjectionModule.provideAppCloseDetector, which creates and injects the detector, and
 * null-checks the result.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppCloseDetectorProvider implements Factory<AppCloseDetector> {
  private final InjectionModule module;

  private final Provider<MembersInjector<AppCloseDetector>> injectorProvider;

  public AppCloseDetectorProvider(InjectionModule module,
      Provider<MembersInjector<AppCloseDetector>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public AppCloseDetector get() {
    return provideAppCloseDetector(module, injectorProvider.get());
  }

  public static AppCloseDetectorProvider create(InjectionModule module,
      Provider<MembersInjector<AppCloseDetector>> injectorProvider) {
    return new AppCloseDetectorProvider(module, injectorProvider);
  }

  public static AppCloseDetector provideAppCloseDetector(InjectionModule instance,
      MembersInjector<AppCloseDetector> injector) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null. The module shown always returns a new detector.
    return Preconditions.checkNotNull(instance.provideAppCloseDetector(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
