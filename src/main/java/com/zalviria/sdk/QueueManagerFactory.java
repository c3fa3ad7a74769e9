package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BufferedQueue through LogModule.provideBufferedQueue each time it is asked; nothing is cached here.
 */
public final class QueueManagerFactory implements Factory<BufferedQueue> {
  private final LogModule module;
  private final Provider<MembersInjector<BufferedQueue>> injectorProvider;

  public QueueManagerFactory(LogModule module, Provider<MembersInjector<BufferedQueue>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static QueueManagerFactory create(LogModule module, Provider<MembersInjector<BufferedQueue>> injectorProvider) {
    return new QueueManagerFactory(module, injectorProvider);
  }

  public static BufferedQueue provide(LogModule module, MembersInjector<BufferedQueue> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideBufferedQueue(injector));
  }

  @Override
  public BufferedQueue get() {
    return provide(module, injectorProvider.get());
  }
}
