package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a Logger through LogModule.provideLogger each time it is asked; nothing is cached here.
 */
public final class LoggerFactory implements Factory<Logger> {
  private final LogModule module;
  private final Provider<MembersInjector<Logger>> injectorProvider;

  public LoggerFactory(LogModule module, Provider<MembersInjector<Logger>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static LoggerFactory create(LogModule module, Provider<MembersInjector<Logger>> injectorProvider) {
    return new LoggerFactory(module, injectorProvider);
  }

  public static Logger provide(LogModule module, MembersInjector<Logger> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideLogger(injector));
  }

  @Override
  public Logger get() {
    return provide(module, injectorProvider.get());
  }
}
