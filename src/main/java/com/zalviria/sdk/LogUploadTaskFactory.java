package com.zalviria.sdk;

import com.zalviria.sdk.log.LogUploadTask;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LogUploadTask through LogModule.provideLogUploadTask each time it is asked; nothing is cached here.
 */
public final class LogUploadTaskFactory implements Factory<LogUploadTask> {
  private final LogModule module;
  private final Provider<MembersInjector<LogUploadTask>> injectorProvider;

  public LogUploadTaskFactory(LogModule module, Provider<MembersInjector<LogUploadTask>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogUploadTaskFactory create(LogModule module, Provider<MembersInjector<LogUploadTask>> injectorProvider) {
    return new LogUploadTaskFactory(module, injectorProvider);
  }

  public static LogUploadTask provide(LogModule module, MembersInjector<LogUploadTask> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideLogUploadTask(injector));
  }

  @Override
  public LogUploadTask get() {
    return provide(module, injectorProvider.get());
  }
}
