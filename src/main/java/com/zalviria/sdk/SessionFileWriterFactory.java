package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AppSettings through FileModule.provideAppSettings each time it is asked; nothing is cached here.
 */
public final class SessionFileWriterFactory implements Factory<AppSettings> {
  private final FileModule module;
  private final Provider<MembersInjector<AppSettings>> injectorProvider;

  public SessionFileWriterFactory(FileModule module, Provider<MembersInjector<AppSettings>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static SessionFileWriterFactory create(FileModule module, Provider<MembersInjector<AppSettings>> injectorProvider) {
    return new SessionFileWriterFactory(module, injectorProvider);
  }

  public static AppSettings provide(FileModule module, MembersInjector<AppSettings> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideAppSettings(injector));
  }

  @Override
  public AppSettings get() {
    return provide(module, injectorProvider.get());
  }
}
