package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StudyUtils through SdkModule2.provideStudyUtils each time it is asked; nothing is cached here.
 */
public final class ConnectivityMonitorFactory implements Factory<StudyUtils> {
  private final SdkModule2 module;
  private final Provider<MembersInjector<StudyUtils>> injectorProvider;

  public ConnectivityMonitorFactory(SdkModule2 module, Provider<MembersInjector<StudyUtils>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ConnectivityMonitorFactory create(SdkModule2 module, Provider<MembersInjector<StudyUtils>> injectorProvider) {
    return new ConnectivityMonitorFactory(module, injectorProvider);
  }

  public static StudyUtils provide(SdkModule2 module, MembersInjector<StudyUtils> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideStudyUtils(injector));
  }

  @Override
  public StudyUtils get() {
    return provide(module, injectorProvider.get());
  }
}
