/*
 * Fills an SdkSession's config and deviceInfo fields, asking each provider for a value every time
 * injectMembers runs. The static setters do the same with values already at hand.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SdkSessionMembersInjector implements MembersInjector<SdkSession> {
  private final Provider<ServerConfig> configProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public SdkSessionMembersInjector(
      Provider<ServerConfig> configProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.configProvider = configProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<SdkSession> create(
      Provider<ServerConfig> configProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new SdkSessionMembersInjector(configProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(SdkSession instance) {
    // Config is written before deviceInfo, and each field is replaced even if already set.
    injectConfig(instance, configProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static void injectConfig(SdkSession instance, ServerConfig config) {
    instance.config = config;
  }

  public static void injectDeviceInfo(
      SdkSession instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
