package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() builds a new BlockUrlCheckManager, so one that has been configured is not shared
 * unless a caller caches it.
 */
public final class BlockUrlCheckManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<BlockUrlCheckManager>> blockUrlCheckInjectorProvider;

  public BlockUrlCheckManagerFactory(AppModule module,
      Provider<MembersInjector<BlockUrlCheckManager>> blockUrlCheckInjectorProvider) {
    this.module = module;
    this.blockUrlCheckInjectorProvider = blockUrlCheckInjectorProvider;
  }

  @Override
  public BlockUrlCheckManager get() {
    return proxyProvideBlockUrlCheckManager(module, blockUrlCheckInjectorProvider.get());
  }

  public static BlockUrlCheckManager proxyProvideBlockUrlCheckManager(AppModule instance,
      MembersInjector<BlockUrlCheckManager> blockUrlCheckInjector) {
    // A null result from the module fails here with the given message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideBlockUrlCheckManager(blockUrlCheckInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlockUrlCheckManagerFactory create(AppModule module,
      Provider<MembersInjector<BlockUrlCheckManager>> blockUrlCheckInjectorProvider) {
    return new BlockUrlCheckManagerFactory(module, blockUrlCheckInjectorProvider);
  }
}
