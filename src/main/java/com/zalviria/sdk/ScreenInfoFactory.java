package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ApplicationUtils through SdkModule2.provideApplicationUtils each time it is asked; nothing is cached here.
 */
public final class ScreenInfoFactory implements Factory<ApplicationUtils> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<ApplicationUtils>> injectorProvider;
  private final Provider<Context> contextProvider;

  public ScreenInfoFactory(SdkModule2 module, Provider<MembersInjector<ApplicationUtils>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static ScreenInfoFactory create(SdkModule2 module, Provider<MembersInjector<ApplicationUtils>> injectorProvider, Provider<Context> contextProvider) {
    return new ScreenInfoFactory(module, injectorProvider, contextProvider);
  }

  public static ApplicationUtils provide(SdkModule2 module, MembersInjector<ApplicationUtils> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideApplicationUtils(injector, context));
  }

  @Override
  public ApplicationUtils get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
