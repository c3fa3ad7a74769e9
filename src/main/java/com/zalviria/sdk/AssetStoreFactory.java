package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a QueueManager through FileModule.provideQueueManager each time it is asked; nothing is cached here.
 */
public final class AssetStoreFactory implements Factory<QueueManager> {
  private final FileModule module;
  private final Provider<MembersInjector<QueueManager>> injectorProvider;

  public AssetStoreFactory(FileModule module, Provider<MembersInjector<QueueManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static AssetStoreFactory create(FileModule module, Provider<MembersInjector<QueueManager>> injectorProvider) {
    return new AssetStoreFactory(module, injectorProvider);
  }

  public static QueueManager provide(FileModule module, MembersInjector<QueueManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideQueueManager(injector));
  }

  @Override
  public QueueManager get() {
    return provide(module, injectorProvider.get());
  }
}
