package com.zalviria.sdk;

/**
 * Factory that produces an SdkSession through the module on each request.
 */
public final class SdkSessionFactory implements sw {
  private final SdkModule2 module;

  private final tb<st<SdkSession>> sdkSessionProvider;

  public SdkSessionFactory(
      SdkModule2 module, tb<st<SdkSession>> sdkSessionProvider) {
    this.module = module;
    this.sdkSessionProvider = sdkSessionProvider;
  }

  public SdkSession get() {
    // A fresh members injector is fetched per call; each get builds a new session.
    return provideSdkSession(module, sdkSessionProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }

  public static SdkSessionFactory create(
      SdkModule2 module, tb<st<SdkSession>> sdkSessionProvider) {
    return new SdkSessionFactory(module, sdkSessionProvider);
  }

  /** Proxies {@link SdkModule2#provideSdkSession(st)}. */
  public static SdkSession provideSdkSession(
      SdkModule2 module, st<SdkSession> sdkSession) {
    // Rejects a null result with the given message, since this provider is not nullable.
    return ta.a(
      module.provideSdkSession(sdkSession),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
