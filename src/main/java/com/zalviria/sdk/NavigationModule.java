package com.zalviria.sdk;

import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the tooltip presenter and its model mapper. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class NavigationModule {
  public final TooltipModelMapper provideTooltipModelMapper(MembersInjector<TooltipModelMapper> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TooltipModelMapper target = new TooltipModelMapper();
    injector.injectMembers(target);
    return target;
  }

  public final TooltipPresenter provideTooltipPresenter(MembersInjector<TooltipPresenter> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TooltipPresenter target = new TooltipPresenter();
    injector.injectMembers(target);
    return target;
  }
}
