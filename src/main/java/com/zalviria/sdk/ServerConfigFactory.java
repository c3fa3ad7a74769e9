/*
 * Supplies ServerConfig objects by fetching a MembersInjector from the provider and passing it to
 * SdkModule2.provideServerConfig. That method builds and fills a new config on every get or b
 * call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerConfigFactory implements Factory {
  private final SdkModule2 module;

  private final Provider<MembersInjector<ServerConfig>> serverConfigProvider;

  public ServerConfigFactory(
      SdkModule2 module, Provider<MembersInjector<ServerConfig>> serverConfigProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
  }

  public ServerConfig get() {
    return provideServerConfig(module, serverConfigProvider.get());
  }

  /**
   * Untyped access to get.
   */
  public Object b() {
    return get();
  }

  public static ServerConfigFactory create(
      SdkModule2 module, Provider<MembersInjector<ServerConfig>> serverConfigProvider) {
    return new ServerConfigFactory(module, serverConfigProvider);
  }

  /** Proxies {@link SdkModule2#provideServerConfig(st)}. */
  public static ServerConfig provideServerConfig(
      SdkModule2 module, MembersInjector<ServerConfig> serverConfig) {
    // A null result from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
      module.provideServerConfig(serverConfig),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
