package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SnapshotBuffer instances; each get() creates and injects a new one.
 */
public final class FrameSinkFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<SnapshotBuffer>> snapshotBufferInjectorProvider;

  public FrameSinkFactory(AppModule module,
      Provider<MembersInjector<SnapshotBuffer>> snapshotBufferInjectorProvider) {
    this.module = module;
    this.snapshotBufferInjectorProvider = snapshotBufferInjectorProvider;
  }

  public static SnapshotBuffer proxyProvideSnapshotBuffer(AppModule instance,
      MembersInjector<SnapshotBuffer> snapshotBufferInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideSnapshotBuffer(snapshotBufferInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FrameSinkFactory create(AppModule module,
      Provider<MembersInjector<SnapshotBuffer>> snapshotBufferInjectorProvider) {
    return new FrameSinkFactory(module, snapshotBufferInjectorProvider);
  }

  @Override
  public SnapshotBuffer get() {
    return proxyProvideSnapshotBuffer(module, snapshotBufferInjectorProvider.get());
  }
}
