package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a InnerBrowserController through AppModule2.provideInnerBrowserController each time it is asked; nothing is cached here.
 */
public final class FaceTimeStepFactory implements Factory<InnerBrowserController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<InnerBrowserController>> injectorProvider;

  public FaceTimeStepFactory(AppModule2 module, Provider<MembersInjector<InnerBrowserController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static FaceTimeStepFactory create(AppModule2 module, Provider<MembersInjector<InnerBrowserController>> injectorProvider) {
    return new FaceTimeStepFactory(module, injectorProvider);
  }

  public static InnerBrowserController provide(AppModule2 module, MembersInjector<InnerBrowserController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideInnerBrowserController(injector));
  }

  @Override
  public InnerBrowserController get() {
    return provide(module, injectorProvider.get());
  }
}
