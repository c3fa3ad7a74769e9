package com.zalviria.sdk;

import com.zalviria.sdk.log.LogEntry;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LogEntry through LogModule.provideLogEntry each time it is asked; nothing is cached here.
 */
public final class LogStateCollectorFactory implements Factory<LogEntry> {
  private final LogModule module;
  private final Provider<MembersInjector<LogEntry>> injectorProvider;

  public LogStateCollectorFactory(LogModule module, Provider<MembersInjector<LogEntry>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LogStateCollectorFactory create(LogModule module, Provider<MembersInjector<LogEntry>> injectorProvider) {
    return new LogStateCollectorFactory(module, injectorProvider);
  }

  public static LogEntry provide(LogModule module, MembersInjector<LogEntry> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideLogEntry(injector));
  }

  @Override
  public LogEntry get() {
    return provide(module, injectorProvider.get());
  }
}
