/*
 * Dagger members injector for FaceTimeEvents: injectMembers fills the logger, application info and
 * queue manager fields through the static setters.
 */
package com.zalviria.sdk.facetime;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.log.Logger;

public final class FaceTimeUploadTaskMembersInjector implements MembersInjector<FaceTimeEvents> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationUtils> appInfoProvider;

  private final Provider<QueueManager> uploaderProvider;

  public FaceTimeUploadTaskMembersInjector(Provider<Logger> loggerProvider,
      Provider<ApplicationUtils> appInfoProvider, Provider<QueueManager> uploaderProvider) {
    this.loggerProvider = loggerProvider;
    this.appInfoProvider = appInfoProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<FaceTimeEvents> create(Provider<Logger> loggerProvider,
      Provider<ApplicationUtils> appInfoProvider, Provider<QueueManager> uploaderProvider) {
    return new FaceTimeUploadTaskMembersInjector(loggerProvider, appInfoProvider, uploaderProvider);
  }

  public static void setAppInfo(FaceTimeEvents instance, ApplicationUtils appInfo) {
    instance.appInfo = appInfo;
  }

  public static void setLogger(FaceTimeEvents instance, Lazy<Logger> logger) {
    instance.logger = logger;
  }

  public static void setUploader(FaceTimeEvents instance, Lazy<QueueManager> uploader) {
    instance.uploaderRef = uploader;
  }

  @Override
  public void injectMembers(FaceTimeEvents instance) {
    // Logger and queue manager are wrapped in DoubleCheck.lazy, so each is looked up on its first
    // get() and then cached, while appInfo is fetched right away.
    setLogger(instance, DoubleCheck.lazy(loggerProvider));
    setAppInfo(instance, appInfoProvider.get());
    setUploader(instance, DoubleCheck.lazy(uploaderProvider));
  }
}
