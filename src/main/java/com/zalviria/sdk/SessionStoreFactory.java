package com.zalviria.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SessionData through SessionManagerModule.provideSessionData each time it is asked; nothing is cached here.
 */
public final class SessionStoreFactory implements Factory<SessionData> {
  private final SessionManagerModule module;

  public SessionStoreFactory(SessionManagerModule module) {
    this.module = module;
  }

  public static SessionStoreFactory create(SessionManagerModule module) {
    return new SessionStoreFactory(module);
  }

  public static SessionData provide(SessionManagerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionData());
  }

  @Override
  public SessionData get() {
    return provide(module);
  }
}
