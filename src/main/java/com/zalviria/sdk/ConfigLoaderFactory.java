package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SurveyParams through SdkModule.provideSurveyParams each time it is asked; nothing is cached here.
 */
public final class ConfigLoaderFactory implements Factory<SurveyParams> {
  private final SdkModule module;
  private final Provider<MembersInjector<SurveyParams>> injectorProvider;

  public ConfigLoaderFactory(SdkModule module, Provider<MembersInjector<SurveyParams>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ConfigLoaderFactory create(SdkModule module, Provider<MembersInjector<SurveyParams>> injectorProvider) {
    return new ConfigLoaderFactory(module, injectorProvider);
  }

  public static SurveyParams provide(SdkModule module, MembersInjector<SurveyParams> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideSurveyParams(injector));
  }

  @Override
  public SurveyParams get() {
    return provide(module, injectorProvider.get());
  }
}
