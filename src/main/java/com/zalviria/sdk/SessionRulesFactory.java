package com.zalviria.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the list of validation filters through ConfigModule.provideFilters each time it is asked.
 */
public final class SessionRulesFactory implements Factory<List<Filter>> {
  private final ConfigModule module;
  private final Provider<RandomFilter> randomProvider;
  private final Provider<IpFilter> ipProvider;
  private final Provider<DeviceOsFilter> deviceOsProvider;
  private final Provider<EnableFilter> enableProvider;
  private final Provider<ScreenFilter> screenProvider;
  private final Provider<CookieFilter> cookieProvider;

  public SessionRulesFactory(ConfigModule module, Provider<RandomFilter> randomProvider, Provider<IpFilter> ipProvider, Provider<DeviceOsFilter> deviceOsProvider, Provider<EnableFilter> enableProvider, Provider<ScreenFilter> screenProvider, Provider<CookieFilter> cookieProvider) {
    this.module = module;
    this.randomProvider = randomProvider;
    this.ipProvider = ipProvider;
    this.deviceOsProvider = deviceOsProvider;
    this.enableProvider = enableProvider;
    this.screenProvider = screenProvider;
    this.cookieProvider = cookieProvider;
  }

  public static SessionRulesFactory create(ConfigModule module, Provider<RandomFilter> randomProvider, Provider<IpFilter> ipProvider, Provider<DeviceOsFilter> deviceOsProvider, Provider<EnableFilter> enableProvider, Provider<ScreenFilter> screenProvider, Provider<CookieFilter> cookieProvider) {
    return new SessionRulesFactory(module, randomProvider, ipProvider, deviceOsProvider, enableProvider, screenProvider, cookieProvider);
  }

  @Override
  public List<Filter> get() {
    return Preconditions.checkNotNullFromProvides(module.provideFilters(randomProvider.get(), ipProvider.get(), deviceOsProvider.get(), enableProvider.get(), screenProvider.get(), cookieProvider.get()));
  }
}
