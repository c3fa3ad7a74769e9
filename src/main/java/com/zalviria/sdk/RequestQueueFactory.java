package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TouchTracker through NetworkModule.provideTouchTracker each time it is asked; nothing is cached here.
 */
public final class RequestQueueFactory implements Factory<TouchTracker> {
  private final NetworkModule module;
  private final Provider<MembersInjector<TouchTracker>> injectorProvider;
  private final Provider<Context> contextProvider;

  public RequestQueueFactory(NetworkModule module, Provider<MembersInjector<TouchTracker>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static RequestQueueFactory create(NetworkModule module, Provider<MembersInjector<TouchTracker>> injectorProvider, Provider<Context> contextProvider) {
    return new RequestQueueFactory(module, injectorProvider, contextProvider);
  }

  public static TouchTracker provide(NetworkModule module, MembersInjector<TouchTracker> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideTouchTracker(injector, context));
  }

  @Override
  public TouchTracker get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
