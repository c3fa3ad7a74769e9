package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a FragmentTagTracker through SdkModule2.provideFragmentTagTracker each time it is asked; nothing is cached here.
 */
public final class TimeSourceFactory implements Factory<FragmentTagTracker> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<FragmentTagTracker>> injectorProvider;

  public TimeSourceFactory(SdkModule2 module, Provider<MembersInjector<FragmentTagTracker>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TimeSourceFactory create(SdkModule2 module, Provider<MembersInjector<FragmentTagTracker>> injectorProvider) {
    return new TimeSourceFactory(module, injectorProvider);
  }

  public static FragmentTagTracker provide(SdkModule2 module, MembersInjector<FragmentTagTracker> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentTagTracker(injector));
  }

  @Override
  public FragmentTagTracker get() {
    return provide(module, injectorProvider.get());
  }
}
