/*
 * Dagger members injector for RandomFilter with a single provider for the session profile.
 * injectMembers fetches one profile per filter and stores it through the static setter.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RandomFilterInjector implements MembersInjector<RandomFilter> {
   private final Provider<SessionData> profileProvider;

   public RandomFilterInjector(Provider<SessionData> profileProvider) {
      this.profileProvider = profileProvider;
   }

   public static MembersInjector<RandomFilter> create(Provider<SessionData> profileProvider) {
      return new RandomFilterInjector(profileProvider);
   }

   public static void setProfile(RandomFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   /**
    * The profile must be in place before passes runs.
    */
   @Override
   public void injectMembers(RandomFilter instance) {
      setProfile(instance, this.profileProvider.get());
   }
}
