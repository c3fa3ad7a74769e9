package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the upload bar manager and its progress bar mapper. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class OverlayModule {
  public final ProgressBarMapper provideProgressBarMapper(MembersInjector<ProgressBarMapper> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ProgressBarMapper target = new ProgressBarMapper();
    injector.injectMembers(target);
    return target;
  }

  public final UploadBarManager provideUploadBarManager(MembersInjector<UploadBarManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UploadBarManager target = new UploadBarManager();
    injector.injectMembers(target);
    return target;
  }
}
