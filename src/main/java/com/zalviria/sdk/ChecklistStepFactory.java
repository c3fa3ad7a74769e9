package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChecklistState through AppModule2.provideChecklistState each time it is asked; nothing is cached here.
 */
public final class ChecklistStepFactory implements Factory<ChecklistState> {
  private final AppModule2 module;
  private final Provider<MembersInjector<ChecklistState>> injectorProvider;

  public ChecklistStepFactory(AppModule2 module, Provider<MembersInjector<ChecklistState>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ChecklistStepFactory create(AppModule2 module, Provider<MembersInjector<ChecklistState>> injectorProvider) {
    return new ChecklistStepFactory(module, injectorProvider);
  }

  public static ChecklistState provide(AppModule2 module, MembersInjector<ChecklistState> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideChecklistState(injector));
  }

  @Override
  public ChecklistState get() {
    return provide(module, injectorProvider.get());
  }
}
