package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DefaultTaskController through AppModule2.provideDefaultTaskController each time it is asked; nothing is cached here.
 */
public final class SummaryStepFactory implements Factory<DefaultTaskController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<DefaultTaskController>> injectorProvider;

  public SummaryStepFactory(AppModule2 module, Provider<MembersInjector<DefaultTaskController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static SummaryStepFactory create(AppModule2 module, Provider<MembersInjector<DefaultTaskController>> injectorProvider) {
    return new SummaryStepFactory(module, injectorProvider);
  }

  public static DefaultTaskController provide(AppModule2 module, MembersInjector<DefaultTaskController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultTaskController(injector));
  }

  @Override
  public DefaultTaskController get() {
    return provide(module, injectorProvider.get());
  }
}
