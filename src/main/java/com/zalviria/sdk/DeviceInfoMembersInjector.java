/*
 * Fills both package fields of a DeviceInfo. injectMembers asks each provider for a value at
 * injection time and writes the Context, then the ApplicationUtils holder, through two static
 * setters. Those setters can also be called directly.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

public final class DeviceInfoMembersInjector implements MembersInjector<DeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationUtils> appContextProvider;

  public DeviceInfoMembersInjector(
      Provider<Context> contextProvider, Provider<ApplicationUtils> appContextProvider) {
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<DeviceInfo> create(
      Provider<Context> contextProvider, Provider<ApplicationUtils> appContextProvider) {
    return new DeviceInfoMembersInjector(contextProvider, appContextProvider);
  }

  @Override
  public void injectMembers(DeviceInfo instance) {
    // The injected context replaces whatever the DeviceInfo constructor received.
    injectContext(instance, contextProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectContext(DeviceInfo instance, Context context) {
    instance.context = context;
  }

  public static void injectAppContext(
      DeviceInfo instance, ApplicationUtils appContextHolder) {
    // Overwrites any holder already set.
    instance.appContextHolder = appContextHolder;
  }
}
