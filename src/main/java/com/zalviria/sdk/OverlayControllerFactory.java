package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UploadBarManager through OverlayModule.provideUploadBarManager each time it is asked; nothing is cached here.
 */
public final class OverlayControllerFactory implements Factory<UploadBarManager> {
  private final OverlayModule module;
  private final Provider<MembersInjector<UploadBarManager>> injectorProvider;

  public OverlayControllerFactory(OverlayModule module, Provider<MembersInjector<UploadBarManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static OverlayControllerFactory create(OverlayModule module, Provider<MembersInjector<UploadBarManager>> injectorProvider) {
    return new OverlayControllerFactory(module, injectorProvider);
  }

  public static UploadBarManager provide(OverlayModule module, MembersInjector<UploadBarManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadBarManager(injector));
  }

  @Override
  public UploadBarManager get() {
    return provide(module, injectorProvider.get());
  }
}
