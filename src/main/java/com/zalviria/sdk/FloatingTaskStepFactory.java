package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AppLifecycleStudyController through AppModule2.provideAppLifecycleStudyController each time it is asked; nothing is cached here.
 */
public final class FloatingTaskStepFactory implements Factory<AppLifecycleStudyController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<AppLifecycleStudyController>> injectorProvider;

  public FloatingTaskStepFactory(AppModule2 module, Provider<MembersInjector<AppLifecycleStudyController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static FloatingTaskStepFactory create(AppModule2 module, Provider<MembersInjector<AppLifecycleStudyController>> injectorProvider) {
    return new FloatingTaskStepFactory(module, injectorProvider);
  }

  public static AppLifecycleStudyController provide(AppModule2 module, MembersInjector<AppLifecycleStudyController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideAppLifecycleStudyController(injector));
  }

  @Override
  public AppLifecycleStudyController get() {
    return provide(module, injectorProvider.get());
  }
}
