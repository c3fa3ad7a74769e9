package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the notification helper of the app-in-background notification. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class ChatModule {
  public final NotificationHelper provideNotificationHelper(MembersInjector<NotificationHelper> injector, Context context) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    NotificationHelper target = new NotificationHelper(context);
    injector.injectMembers(target);
    return target;
  }
}
