package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UploadBarController through AppModule2.provideUploadBarController each time it is asked; nothing is cached here.
 */
public final class OverlayStepFactory implements Factory<UploadBarController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<UploadBarController>> injectorProvider;

  public OverlayStepFactory(AppModule2 module, Provider<MembersInjector<UploadBarController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static OverlayStepFactory create(AppModule2 module, Provider<MembersInjector<UploadBarController>> injectorProvider) {
    return new OverlayStepFactory(module, injectorProvider);
  }

  public static UploadBarController provide(AppModule2 module, MembersInjector<UploadBarController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadBarController(injector));
  }

  @Override
  public UploadBarController get() {
    return provide(module, injectorProvider.get());
  }
}
