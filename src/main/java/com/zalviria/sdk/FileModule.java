package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the HTTP client, the upload queue and the study-flow operation queue with its settings. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class FileModule {
  public final HttpClient provideHttpClient(MembersInjector<HttpClient> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    HttpClient target = new HttpClient();
    injector.injectMembers(target);
    return target;
  }

  public final QueueManager provideQueueManager(MembersInjector<QueueManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    QueueManager target = new QueueManager();
    injector.injectMembers(target);
    return target;
  }

  public final AppSettings provideAppSettings(MembersInjector<AppSettings> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    AppSettings target = new AppSettings();
    injector.injectMembers(target);
    return target;
  }

  public final SyncHttpOperationQueue provideSyncHttpOperationQueue(MembersInjector<SyncHttpOperationQueue> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    SyncHttpOperationQueue target = new SyncHttpOperationQueue();
    injector.injectMembers(target);
    return target;
  }
}
