/*
 * Dagger members injector for EnableFilter holding providers for the session profile and the
 * logger. injectMembers fetches one value from each and stores it in the filter's package-private
 * fields through the static setters.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class EnableFilterInjector implements MembersInjector<EnableFilter> {
   private final Provider<SessionData> profileProvider;
   private final Provider<Logger> logProvider;

   public EnableFilterInjector(Provider<SessionData> profileProvider, Provider<Logger> logProvider) {
      this.profileProvider = profileProvider;
      this.logProvider = logProvider;
   }

   public static MembersInjector<EnableFilter> create(Provider<SessionData> profileProvider, Provider<Logger> logProvider) {
      return new EnableFilterInjector(profileProvider, logProvider);
   }

   public static void setProfile(EnableFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   public static void setLogger(EnableFilter filter, Logger logger) {
      filter.logger = logger;
   }

   /**
    * The profile must be injected before passes runs, because passes reads it without a null
    * check.
    */
   @Override
   public void injectMembers(EnableFilter instance) {
      setProfile(instance, this.profileProvider.get());
      setLogger(instance, this.logProvider.get());
   }
}
