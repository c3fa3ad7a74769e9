package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AppInfo through SdkModule2.provideAppInfo each time it is asked; nothing is cached here.
 */
public final class AppInfoFactory implements Factory<AppInfo> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<AppInfo>> injectorProvider;
  private final Provider<Context> contextProvider;

  public AppInfoFactory(SdkModule2 module, Provider<MembersInjector<AppInfo>> injectorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
  }

  public static AppInfoFactory create(SdkModule2 module, Provider<MembersInjector<AppInfo>> injectorProvider, Provider<Context> contextProvider) {
    return new AppInfoFactory(module, injectorProvider, contextProvider);
  }

  public static AppInfo provide(SdkModule2 module, MembersInjector<AppInfo> injector, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInfo(injector, context));
  }

  @Override
  public AppInfo get() {
    return provide(module, injectorProvider.get(), contextProvider.get());
  }
}
