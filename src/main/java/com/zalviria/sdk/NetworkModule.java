package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the event and touch tracking pieces and the click stream. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class NetworkModule {
  public final EventManager provideEventManager(MembersInjector<EventManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    EventManager target = new EventManager();
    injector.injectMembers(target);
    return target;
  }

  public final TouchTracker provideTouchTracker(MembersInjector<TouchTracker> injector, Context context) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TouchTracker target = new TouchTracker(context);
    injector.injectMembers(target);
    return target;
  }

  public final TouchInterceptManager provideTouchInterceptManager(MembersInjector<TouchInterceptManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    TouchInterceptManager target = new TouchInterceptManager();
    injector.injectMembers(target);
    return target;
  }

  public final UploadTask provideUploadTask(MembersInjector<UploadTask> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UploadTask target = new UploadTask();
    injector.injectMembers(target);
    return target;
  }

  public final ClickStreamEventManager provideClickStreamEventManager(MembersInjector<ClickStreamEventManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ClickStreamEventManager target = new ClickStreamEventManager();
    injector.injectMembers(target);
    return target;
  }

  public final HttpClient provideHttpClient(MembersInjector<HttpClient> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    HttpClient target = new HttpClient();
    injector.injectMembers(target);
    return target;
  }

  public final ScreenManager provideScreenManager(MembersInjector<ScreenManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ScreenManager target = new ScreenManager();
    injector.injectMembers(target);
    return target;
  }

  public final ActivityTracker provideActivityTracker(MembersInjector<ActivityTracker> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ActivityTracker target = new ActivityTracker();
    injector.injectMembers(target);
    return target;
  }
}
