package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ElementCondition through DialogModule.provideElementCondition each time it is asked; nothing is cached here.
 */
public final class InputDialogPresenterFactory implements Factory<ElementCondition> {
  private final DialogModule module;
  private final Provider<MembersInjector<ElementCondition>> injectorProvider;

  public InputDialogPresenterFactory(DialogModule module, Provider<MembersInjector<ElementCondition>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static InputDialogPresenterFactory create(DialogModule module, Provider<MembersInjector<ElementCondition>> injectorProvider) {
    return new InputDialogPresenterFactory(module, injectorProvider);
  }

  public static ElementCondition provide(DialogModule module, MembersInjector<ElementCondition> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideElementCondition(injector));
  }

  @Override
  public ElementCondition get() {
    return provide(module, injectorProvider.get());
  }
}
