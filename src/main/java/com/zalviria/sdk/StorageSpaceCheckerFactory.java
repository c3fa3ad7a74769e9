package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SessionInfo2 through SdkModule2.provideSessionInfo2 each time it is asked; nothing is cached here.
 */
public final class StorageSpaceCheckerFactory implements Factory<SessionInfo2> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<SessionInfo2>> injectorProvider;
  private final Provider<Context> contextProvider;

  public StorageSpaceCheckerFactory(SdkModule2 module, Provider<MembersInjector<SessionInfo2>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static StorageSpaceCheckerFactory create(SdkModule2 module, Provider<MembersInjector<SessionInfo2>> injectorProvider, Provider<Context> contextProvider) {
    return new StorageSpaceCheckerFactory(module, injectorProvider, contextProvider);
  }

  public static SessionInfo2 provide(SdkModule2 module, MembersInjector<SessionInfo2> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionInfo2(injector, context));
  }

  @Override
  public SessionInfo2 get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
