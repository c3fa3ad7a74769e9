package com.zalviria.sdk;

import dagger.MembersInjector;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the validation filters and their list. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class ConfigModule {
  /** Handed to the CookieFilter: when true, the repeat and completion cookies are not checked. */
  private final boolean cookieCheckOff;
  /** Kept as the component passes it; no filter reads it. */
  private final boolean secondFlag;

  public ConfigModule() {
    this(false, true);
  }

  public ConfigModule(boolean cookieCheckOff, boolean secondFlag) {
    this.cookieCheckOff = cookieCheckOff;
    this.secondFlag = secondFlag;
  }

  public final CookieFilter provideCookieFilter(MembersInjector<CookieFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    CookieFilter target = new CookieFilter(cookieCheckOff);
    injector.injectMembers(target);
    return target;
  }

  public final RandomFilter provideRandomFilter(MembersInjector<RandomFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    RandomFilter target = new RandomFilter();
    injector.injectMembers(target);
    return target;
  }

  public final IpFilter provideIpFilter(MembersInjector<IpFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    IpFilter target = new IpFilter();
    injector.injectMembers(target);
    return target;
  }

  public final DeviceOsFilter provideDeviceOsFilter(MembersInjector<DeviceOsFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    DeviceOsFilter target = new DeviceOsFilter();
    injector.injectMembers(target);
    return target;
  }

  public final EnableFilter provideEnableFilter(MembersInjector<EnableFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    EnableFilter target = new EnableFilter();
    injector.injectMembers(target);
    return target;
  }

  public final ScreenFilter provideScreenFilter(MembersInjector<ScreenFilter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ScreenFilter target = new ScreenFilter();
    injector.injectMembers(target);
    return target;
  }
  /**
   * The filters ValidManager runs, in the order the component hands them over; the first that
   * refuses gives the reason.
   */
  public final List<Filter> provideFilters(RandomFilter random, IpFilter ip, DeviceOsFilter deviceOs,
      EnableFilter enable, ScreenFilter screen, CookieFilter cookie) {
    List<Filter> filters = new ArrayList<>();
    filters.add(random);
    filters.add(ip);
    filters.add(deviceOs);
    filters.add(enable);
    filters.add(screen);
    filters.add(cookie);
    return filters;
  }
}
