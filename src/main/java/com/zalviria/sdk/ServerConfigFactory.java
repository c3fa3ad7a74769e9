package com.zalviria.sdk;

/**
 * Factory that produces a ServerConfig through the module on each request.
 */
public final class ServerConfigFactory implements sw {
  private final SdkModule2 module;

  private final tb<st<ServerConfig>> serverConfigProvider;

  public ServerConfigFactory(
      SdkModule2 module, tb<st<ServerConfig>> serverConfigProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
  }

  public ServerConfig get() {
    // A fresh members injector is fetched from the provider per call and passed to the module.
    return provideServerConfig(module, serverConfigProvider.b());
  }

  @Override
  public Object b() {
    return get();
  }

  public static ServerConfigFactory create(
      SdkModule2 module, tb<st<ServerConfig>> serverConfigProvider) {
    return new ServerConfigFactory(module, serverConfigProvider);
  }

  /** Proxies {@link SdkModule2#provideServerConfig(st)}. */
  public static ServerConfig provideServerConfig(
      SdkModule2 module, st<ServerConfig> serverConfig) {
    // Rejects a null result with the given message, since this provider is not nullable.
    return ta.a(
      module.provideServerConfig(serverConfig),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
