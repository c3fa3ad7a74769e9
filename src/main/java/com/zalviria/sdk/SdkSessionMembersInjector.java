package com.zalviria.sdk;

/**
 * Fills SdkSession's package-private config and deviceInfo fields after construction; the
 * session's URL builders dereference both.
 */
public final class SdkSessionMembersInjector implements st<SdkSession> {
  private final tb<ServerConfig> configProvider;

  private final tb<DeviceInfo> deviceInfoProvider;

  public SdkSessionMembersInjector(
      tb<ServerConfig> configProvider, tb<DeviceInfo> deviceInfoProvider) {
    this.configProvider = configProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static st<SdkSession> create(
      tb<ServerConfig> configProvider, tb<DeviceInfo> deviceInfoProvider) {
    return new SdkSessionMembersInjector(configProvider, deviceInfoProvider);
  }

  @Override
  public void a(SdkSession instance) {
    injectConfig(instance, configProvider.b());
    injectDeviceInfo(instance, deviceInfoProvider.b());
  }

  public static void injectConfig(SdkSession instance, ServerConfig config) {
    instance.config = config;
  }

  public static void injectDeviceInfo(
      SdkSession instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
