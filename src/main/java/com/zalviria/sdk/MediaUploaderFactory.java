package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ClickStreamEventManager through NetworkModule.provideClickStreamEventManager each time it is asked; nothing is cached here.
 */
public final class MediaUploaderFactory implements Factory<ClickStreamEventManager> {
  private final NetworkModule module;
  private final Provider<MembersInjector<ClickStreamEventManager>> injectorProvider;

  public MediaUploaderFactory(NetworkModule module, Provider<MembersInjector<ClickStreamEventManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static MediaUploaderFactory create(NetworkModule module, Provider<MembersInjector<ClickStreamEventManager>> injectorProvider) {
    return new MediaUploaderFactory(module, injectorProvider);
  }

  public static ClickStreamEventManager provide(NetworkModule module, MembersInjector<ClickStreamEventManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideClickStreamEventManager(injector));
  }

  @Override
  public ClickStreamEventManager get() {
    return provide(module, injectorProvider.get());
  }
}
