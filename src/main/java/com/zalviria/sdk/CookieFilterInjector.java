/*
 * Dagger members injector that fills CookieFilter's package-private context, profile, clock and
 * logger fields from four providers. create and the constructor only store the providers, and
 * nothing is fetched until injectMembers runs. injectMembers calls each provider's get once per
 * filter and passes the result to the matching static setter. The static setters can also set a
 * single field on their own.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;
import com.zalviria.sdk.log.Logger;

public final class CookieFilterInjector implements MembersInjector<CookieFilter> {
   private final Provider<Context> contextProvider;
   private final Provider<SessionData> profileProvider;
   private final Provider<Clock2> clockProvider;
   private final Provider<Logger> logProvider;

   public CookieFilterInjector(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<Clock2> clockProvider, Provider<Logger> logProvider) {
      this.contextProvider = contextProvider;
      this.profileProvider = profileProvider;
      this.clockProvider = clockProvider;
      this.logProvider = logProvider;
   }

   public static MembersInjector<CookieFilter> create(Provider<Context> contextProvider, Provider<SessionData> profileProvider, Provider<Clock2> clockProvider, Provider<Logger> logProvider) {
      return new CookieFilterInjector(contextProvider, profileProvider, clockProvider, logProvider);
   }

   public static void setContext(CookieFilter filter, Context context) {
      filter.context = context;
   }

   public static void setProfile(CookieFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   public static void setLogger(CookieFilter filter, Logger logger) {
      filter.logger = logger;
   }

   public static void setClock(CookieFilter filter, Clock2 clock) {
      filter.clock = clock;
   }

   /**
    * Each filter gets a fresh get call on every provider, so whether filters share a profile or
    * clock depends on how those providers are bound.
    */
   @Override
   public void injectMembers(CookieFilter instance) {
      setContext(instance, this.contextProvider.get());
      setProfile(instance, this.profileProvider.get());
      setClock(instance, this.clockProvider.get());
      setLogger(instance, this.logProvider.get());
   }
}
