package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SyncHttpOperationQueue through FileModule.provideSyncHttpOperationQueue each time it is asked; nothing is cached here.
 */
public final class FileLocatorFactory implements Factory<SyncHttpOperationQueue> {
  private final FileModule module;
  private final Provider<MembersInjector<SyncHttpOperationQueue>> injectorProvider;

  public FileLocatorFactory(FileModule module, Provider<MembersInjector<SyncHttpOperationQueue>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static FileLocatorFactory create(FileModule module, Provider<MembersInjector<SyncHttpOperationQueue>> injectorProvider) {
    return new FileLocatorFactory(module, injectorProvider);
  }

  public static SyncHttpOperationQueue provide(FileModule module, MembersInjector<SyncHttpOperationQueue> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideSyncHttpOperationQueue(injector));
  }

  @Override
  public SyncHttpOperationQueue get() {
    return provide(module, injectorProvider.get());
  }
}
