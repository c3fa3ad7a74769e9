/*
 * Dagger members injector for ScreenFilter that keeps providers for the context, session profile,
 * DeviceInfo and logger. injectMembers fetches one value from each and stores it in the filter's
 * package-private fields through the static setters, which can also be called on their own.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;
import com.zalviria.sdk.log.Logger;

public final class ScreenFilterInjector implements MembersInjector<ScreenFilter> {
   private final Provider<Context> contextProvider;
   private final Provider<SessionData> profileProvider;
   private final Provider<DeviceInfo> screenProvider;
   private final Provider<Logger> logProvider;

   public ScreenFilterInjector(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<DeviceInfo> screenProvider, Provider<Logger> logProvider) {
      this.contextProvider = contextProvider;
      this.profileProvider = profileProvider;
      this.screenProvider = screenProvider;
      this.logProvider = logProvider;
   }

   public static MembersInjector<ScreenFilter> create(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<DeviceInfo> screenProvider, Provider<Logger> logProvider) {
      return new ScreenFilterInjector(contextProvider, profileProvider, screenProvider, logProvider);
   }

   public static void setContext(ScreenFilter filter, Context context) {
      filter.context = context;
   }

   public static void setProfile(ScreenFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   public static void setLogger(ScreenFilter filter, Logger logger) {
      filter.logger = logger;
   }

   public static void setScreen(ScreenFilter filter, DeviceInfo screen) {
      filter.screen = screen;
   }

   /**
    * Screen and profile must both be set before passes, since it reads the usable rectangle and
    * the minimums without null checks.
    */
   @Override
   public void injectMembers(ScreenFilter instance) {
      setContext(instance, this.contextProvider.get());
      setProfile(instance, this.profileProvider.get());
      setScreen(instance, this.screenProvider.get());
      setLogger(instance, this.logProvider.get());
   }
}
