package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;
import com.zalviria.sdk.log.Logger;

public final class DeviceOsFilterInjector implements MembersInjector<DeviceOsFilter> {
   private final Provider<Context> contextProvider;
   private final Provider<SessionData> profileProvider;
   private final Provider<DeviceInfo> screenProvider;
   private final Provider<Logger> logProvider;

   public DeviceOsFilterInjector(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<DeviceInfo> screenProvider, Provider<Logger> logProvider) {
      this.contextProvider = contextProvider;
      this.profileProvider = profileProvider;
      this.screenProvider = screenProvider;
      this.logProvider = logProvider;
   }

   public static MembersInjector<DeviceOsFilter> create(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<DeviceInfo> screenProvider, Provider<Logger> logProvider) {
      return new DeviceOsFilterInjector(contextProvider, profileProvider, screenProvider, logProvider);
   }

   public static void setContext(DeviceOsFilter filter, Context context) {
      filter.context = context;
   }

   public static void setProfile(DeviceOsFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   public static void setLogger(DeviceOsFilter filter, Logger logger) {
      filter.logger = logger;
   }

   public static void setScreen(DeviceOsFilter filter, DeviceInfo screen) {
      filter.screen = screen;
   }

   /**
    * Profile and screen must be set before passes is called, since the filter reads both without
    * null checks.
    */
   @Override
   public void injectMembers(DeviceOsFilter instance) {
      setContext(instance, this.contextProvider.get());
      setProfile(instance, this.profileProvider.get());
      setScreen(instance, this.screenProvider.get());
      setLogger(instance, this.logProvider.get());
   }
}
