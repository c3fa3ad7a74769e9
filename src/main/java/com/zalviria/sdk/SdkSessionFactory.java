/*
 * Supplies SdkSession objects by running SdkModule2.provideSdkSession with an injector fetched
 * from the provider. get and the untyped b both build a new session on every call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkSessionFactory implements Factory {
  private final SdkModule2 module;

  private final Provider<MembersInjector<SdkSession>> sdkSessionProvider;

  public SdkSessionFactory(
      SdkModule2 module, Provider<MembersInjector<SdkSession>> sdkSessionProvider) {
    this.module = module;
    this.sdkSessionProvider = sdkSessionProvider;
  }

  public SdkSession get() {
    return provideSdkSession(module, sdkSessionProvider.get());
  }

  /**
   * Returns the same object as get, typed as Object.
   */
  public Object b() {
    return get();
  }

  public static SdkSessionFactory create(
      SdkModule2 module, Provider<MembersInjector<SdkSession>> sdkSessionProvider) {
    return new SdkSessionFactory(module, sdkSessionProvider);
  }

  /** Proxies {@link SdkModule2#provideSdkSession(st)}. */
  public static SdkSession provideSdkSession(
      SdkModule2 module, MembersInjector<SdkSession> sdkSession) {
    // A null result from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
      module.provideSdkSession(sdkSession),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
