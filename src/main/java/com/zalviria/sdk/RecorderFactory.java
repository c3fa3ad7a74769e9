package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SessionRecorder instances; each get() creates and injects a new one.
 */
public final class RecorderFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<SessionRecorder>> sessionRecorderInjectorProvider;

  public RecorderFactory(AppModule module,
      Provider<MembersInjector<SessionRecorder>> sessionRecorderInjectorProvider) {
    this.module = module;
    this.sessionRecorderInjectorProvider = sessionRecorderInjectorProvider;
  }

  public static RecorderFactory create(AppModule module,
      Provider<MembersInjector<SessionRecorder>> sessionRecorderInjectorProvider) {
    return new RecorderFactory(module, sessionRecorderInjectorProvider);
  }

  public static SessionRecorder proxyProvideSessionRecorder(AppModule instance,
      MembersInjector<SessionRecorder> sessionRecorderInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideSessionRecorder(sessionRecorderInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionRecorder get() {
    return proxyProvideSessionRecorder(module, sessionRecorderInjectorProvider.get());
  }
}
