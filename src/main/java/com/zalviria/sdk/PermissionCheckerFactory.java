package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PermissionsUtils through SdkModule2.providePermissionsUtils each time it is asked; nothing is cached here.
 */
public final class PermissionCheckerFactory implements Factory<PermissionsUtils> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<PermissionsUtils>> injectorProvider;
  private final Provider<Context> contextProvider;

  public PermissionCheckerFactory(SdkModule2 module, Provider<MembersInjector<PermissionsUtils>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static PermissionCheckerFactory create(SdkModule2 module, Provider<MembersInjector<PermissionsUtils>> injectorProvider, Provider<Context> contextProvider) {
    return new PermissionCheckerFactory(module, injectorProvider, contextProvider);
  }

  public static PermissionsUtils provide(SdkModule2 module, MembersInjector<PermissionsUtils> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePermissionsUtils(injector, context));
  }

  @Override
  public PermissionsUtils get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
