package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DialogHelper through SdkModule2.provideDialogHelper each time it is asked; nothing is cached here.
 */
public final class UrlOpenerFactory implements Factory<DialogHelper> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<DialogHelper>> injectorProvider;

  public UrlOpenerFactory(SdkModule2 module, Provider<MembersInjector<DialogHelper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static UrlOpenerFactory create(SdkModule2 module, Provider<MembersInjector<DialogHelper>> injectorProvider) {
    return new UrlOpenerFactory(module, injectorProvider);
  }

  public static DialogHelper provide(SdkModule2 module, MembersInjector<DialogHelper> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogHelper(injector));
  }

  @Override
  public DialogHelper get() {
    return provide(module, injectorProvider.get());
  }
}
