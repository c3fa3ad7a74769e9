package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a fresh, injected UploadTask, so its attempt count and retry time are per
 * instance.
 */
public final class UploadTaskFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<UploadTask>> uploadTaskInjectorProvider;

  public UploadTaskFactory(AppModule module,
      Provider<MembersInjector<UploadTask>> uploadTaskInjectorProvider) {
    this.module = module;
    this.uploadTaskInjectorProvider = uploadTaskInjectorProvider;
  }

  public static UploadTaskFactory create(AppModule module,
      Provider<MembersInjector<UploadTask>> uploadTaskInjectorProvider) {
    return new UploadTaskFactory(module, uploadTaskInjectorProvider);
  }

  public static UploadTask proxyProvideUploadTask(AppModule instance,
      MembersInjector<UploadTask> uploadTaskInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideUploadTask(uploadTaskInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadTask get() {
    return proxyProvideUploadTask(module, uploadTaskInjectorProvider.get());
  }
}
