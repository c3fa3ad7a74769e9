package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PresentationLifecyclePresenter through AppModule2.providePresentationLifecyclePresenter each time it is asked; nothing is cached here.
 */
public final class NativeTaskStepFactory implements Factory<PresentationLifecyclePresenter> {
  private final AppModule2 module;
  private final Provider<MembersInjector<PresentationLifecyclePresenter>> injectorProvider;

  public NativeTaskStepFactory(AppModule2 module, Provider<MembersInjector<PresentationLifecyclePresenter>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static NativeTaskStepFactory create(AppModule2 module, Provider<MembersInjector<PresentationLifecyclePresenter>> injectorProvider) {
    return new NativeTaskStepFactory(module, injectorProvider);
  }

  public static PresentationLifecyclePresenter provide(AppModule2 module, MembersInjector<PresentationLifecyclePresenter> injector) {
    return Preconditions.checkNotNullFromProvides(module.providePresentationLifecyclePresenter(injector));
  }

  @Override
  public PresentationLifecyclePresenter get() {
    return provide(module, injectorProvider.get());
  }
}
