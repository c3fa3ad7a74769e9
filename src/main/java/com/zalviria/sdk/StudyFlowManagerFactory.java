package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a StateMachine through AppModule2.provideStateMachine each time it is asked; nothing is cached here.
 */
public final class StudyFlowManagerFactory implements Factory<StateMachine> {
  private final AppModule2 module;
  private final Provider<MembersInjector<StateMachine>> injectorProvider;

  public StudyFlowManagerFactory(AppModule2 module, Provider<MembersInjector<StateMachine>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static StudyFlowManagerFactory create(AppModule2 module, Provider<MembersInjector<StateMachine>> injectorProvider) {
    return new StudyFlowManagerFactory(module, injectorProvider);
  }

  public static StateMachine provide(AppModule2 module, MembersInjector<StateMachine> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideStateMachine(injector));
  }

  @Override
  public StateMachine get() {
    return provide(module, injectorProvider.get());
  }
}
