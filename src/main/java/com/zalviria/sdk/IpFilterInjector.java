/*
 * Dagger members injector for IpFilter with providers for the session profile, SdkSession,
 * HttpClient and logger. injectMembers asks each provider once and writes the value into the
 * filter's package-private field through the matching static setter.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class IpFilterInjector implements MembersInjector<IpFilter> {
   private final Provider<SessionData> profileProvider;
   private final Provider<SdkSession> configProvider;
   private final Provider<HttpClient> httpClientProvider;
   private final Provider<Logger> logProvider;

   public IpFilterInjector(Provider<SessionData> profileProvider, Provider<SdkSession> configProvider, Provider<HttpClient> httpClientProvider, Provider<Logger> logProvider) {
      this.profileProvider = profileProvider;
      this.configProvider = configProvider;
      this.httpClientProvider = httpClientProvider;
      this.logProvider = logProvider;
   }

   public static MembersInjector<IpFilter> create(Provider<SessionData> profileProvider, Provider<SdkSession> configProvider, Provider<HttpClient> httpClientProvider, Provider<Logger> logProvider) {
      return new IpFilterInjector(profileProvider, configProvider, httpClientProvider, logProvider);
   }

   public static void setProfile(IpFilter filter, SessionData profile) {
      filter.profile = profile;
   }

   public static void setHttpClient(IpFilter filter, HttpClient httpClient) {
      filter.httpClient = httpClient;
   }

   public static void setLogger(IpFilter filter, Logger logger) {
      filter.logger = logger;
   }

   public static void setConfig(IpFilter filter, SdkSession config) {
      filter.config = config;
   }

   /**
    * Profile, config and HTTP client must all be set before passes runs, since detecting the
    * address uses the config URL and the client.
    */
   @Override
   public void injectMembers(IpFilter instance) {
      setProfile(instance, this.profileProvider.get());
      setConfig(instance, this.configProvider.get());
      setHttpClient(instance, this.httpClientProvider.get());
      setLogger(instance, this.logProvider.get());
   }
}
