package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UploadTask through NetworkModule.provideUploadTask each time it is asked; nothing is cached here.
 */
public final class UploadFileStoreFactory implements Factory<UploadTask> {
  private final NetworkModule module;
  private final Provider<MembersInjector<UploadTask>> injectorProvider;

  public UploadFileStoreFactory(NetworkModule module, Provider<MembersInjector<UploadTask>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static UploadFileStoreFactory create(NetworkModule module, Provider<MembersInjector<UploadTask>> injectorProvider) {
    return new UploadFileStoreFactory(module, injectorProvider);
  }

  public static UploadTask provide(NetworkModule module, MembersInjector<UploadTask> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadTask(injector));
  }

  @Override
  public UploadTask get() {
    return provide(module, injectorProvider.get());
  }
}
