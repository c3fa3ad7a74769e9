/*
 * Fills PermissionsStep's four package-visible dependency fields from Providers. injectMembers
 * pulls a PermissionsUtils, a ResourceManager and a DeviceInfo at once. It wraps the Logger
 * provider in DoubleCheck.lazy, so the logger is obtained on its first get and reused after that.
 * Each static inject method sets one field from a value the caller already holds.
 */
package com.zalviria.sdk.checklist.permissions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.PermissionsUtils;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.log.Logger;

public final class PermissionsStepMembersInjector implements MembersInjector<PermissionsStep> {
  private final Provider<PermissionsUtils> permissionStoreProvider;
  private final Provider<ResourceManager> sessionProvider;
  /**
   * Its value is stored in PermissionsStep.configHolder, as both injectMembers and injectTracker
   * show.
   */
  private final Provider<DeviceInfo> trackerProvider;
  private final Provider<Logger> loggerProvider;


  public PermissionsStepMembersInjector(Provider<PermissionsUtils> permissionStoreProvider, Provider<ResourceManager> sessionProvider, Provider<DeviceInfo> trackerProvider, Provider<Logger> loggerProvider) {
    this.permissionStoreProvider = permissionStoreProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PermissionsStep> create(
      Provider<PermissionsUtils> permissionStoreProvider,
      Provider<ResourceManager> sessionProvider,
      Provider<DeviceInfo> trackerProvider,
      Provider<Logger> loggerProvider) {
    return new PermissionsStepMembersInjector(permissionStoreProvider, sessionProvider, trackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PermissionsStep instance) {
    instance.permissionStore = permissionStoreProvider.get();
    instance.session = sessionProvider.get();
    instance.configHolder = trackerProvider.get();
    // The lazy wrapper keeps the Logger from being fetched until a log call first needs it, and
    // then returns the same instance.
    instance.logger = DoubleCheck.lazy(loggerProvider);
  }

  public static void injectPermissionStore(
      PermissionsStep instance, PermissionsUtils permissionStore) {
    instance.permissionStore = permissionStore;
  }

  public static void injectSession(
      PermissionsStep instance, ResourceManager session) {
    instance.session = session;
  }

  public static void injectTracker(
      PermissionsStep instance, DeviceInfo tracker) {
    instance.configHolder = tracker;
  }

  public static void injectLogger(
      PermissionsStep instance, Lazy<Logger> logger) {
    instance.logger = logger;
  }
}
