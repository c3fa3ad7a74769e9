package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ElementLogger through DialogModule.provideElementLogger each time it is asked; nothing is cached here.
 */
public final class InputDialogViewFactory implements Factory<ElementLogger> {
  private final DialogModule module;
  private final Provider<MembersInjector<ElementLogger>> injectorProvider;

  public InputDialogViewFactory(DialogModule module, Provider<MembersInjector<ElementLogger>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static InputDialogViewFactory create(DialogModule module, Provider<MembersInjector<ElementLogger>> injectorProvider) {
    return new InputDialogViewFactory(module, injectorProvider);
  }

  public static ElementLogger provide(DialogModule module, MembersInjector<ElementLogger> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideElementLogger(injector));
  }

  @Override
  public ElementLogger get() {
    return provide(module, injectorProvider.get());
  }
}
