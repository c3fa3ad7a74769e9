package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the study resources and the ratio packet sent when the welcome intercept is shown. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class SdkModule {
  public final ResourceManager provideResourceManager(MembersInjector<ResourceManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ResourceManager target = new ResourceManager();
    injector.injectMembers(target);
    return target;
  }

  public final SurveyParams provideSurveyParams(MembersInjector<SurveyParams> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    SurveyParams target = new SurveyParams();
    injector.injectMembers(target);
    return target;
  }

  public final PacketRatioTask providePacketRatioTask(MembersInjector<PacketRatioTask> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    PacketRatioTask target = new PacketRatioTask();
    injector.injectMembers(target);
    return target;
  }
}
