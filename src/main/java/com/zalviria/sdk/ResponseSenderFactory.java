package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ActivityTracker through NetworkModule.provideActivityTracker each time it is asked; nothing is cached here.
 */
public final class ResponseSenderFactory implements Factory<ActivityTracker> {
  private final NetworkModule module;
  private final Provider<MembersInjector<ActivityTracker>> injectorProvider;

  public ResponseSenderFactory(NetworkModule module, Provider<MembersInjector<ActivityTracker>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ResponseSenderFactory create(NetworkModule module, Provider<MembersInjector<ActivityTracker>> injectorProvider) {
    return new ResponseSenderFactory(module, injectorProvider);
  }

  public static ActivityTracker provide(NetworkModule module, MembersInjector<ActivityTracker> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityTracker(injector));
  }

  @Override
  public ActivityTracker get() {
    return provide(module, injectorProvider.get());
  }
}
