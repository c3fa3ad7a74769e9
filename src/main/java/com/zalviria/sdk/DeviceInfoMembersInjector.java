package com.zalviria.sdk;

import android.content.Context;

/**
 * Injects both context and ApplicationUtils into an already constructed DeviceInfo.
 */
public final class DeviceInfoMembersInjector implements st<DeviceInfo> {
  private final tb<Context> contextProvider;

  private final tb<ApplicationUtils> appContextProvider;

  public DeviceInfoMembersInjector(
      tb<Context> contextProvider, tb<ApplicationUtils> appContextProvider) {
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
  }

  public static st<DeviceInfo> create(
      tb<Context> contextProvider, tb<ApplicationUtils> appContextProvider) {
    return new DeviceInfoMembersInjector(contextProvider, appContextProvider);
  }

  @Override
  public void a(DeviceInfo instance) {
    injectContext(instance, contextProvider.b());
    injectAppContext(instance, appContextProvider.b());
  }

  public static void injectContext(DeviceInfo instance, Context context) {
    instance.context = context;
  }

  /**
   * Sets only the holder field; DeviceInfo's methods shown here use context, not this.
   */
  public static void injectAppContext(
      DeviceInfo instance, ApplicationUtils appContextHolder) {
    instance.appContextHolder = appContextHolder;
  }
}
