package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a InnerBrowserTaskHandler through AppModule2.provideInnerBrowserTaskHandler each time it is asked; nothing is cached here.
 */
public final class MixedTaskStepFactory implements Factory<InnerBrowserTaskHandler> {
  private final AppModule2 module;
  private final Provider<MembersInjector<InnerBrowserTaskHandler>> injectorProvider;

  public MixedTaskStepFactory(AppModule2 module, Provider<MembersInjector<InnerBrowserTaskHandler>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static MixedTaskStepFactory create(AppModule2 module, Provider<MembersInjector<InnerBrowserTaskHandler>> injectorProvider) {
    return new MixedTaskStepFactory(module, injectorProvider);
  }

  public static InnerBrowserTaskHandler provide(AppModule2 module, MembersInjector<InnerBrowserTaskHandler> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideInnerBrowserTaskHandler(injector));
  }

  @Override
  public InnerBrowserTaskHandler get() {
    return provide(module, injectorProvider.get());
  }
}
