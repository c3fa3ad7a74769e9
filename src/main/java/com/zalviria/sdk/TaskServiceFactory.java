package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SurveyTask through ServiceModule.provideSurveyTask each time it is asked; nothing is cached here.
 */
public final class TaskServiceFactory implements Factory<SurveyTask> {
  private final ServiceModule module;
  private final Provider<MembersInjector<SurveyTask>> injectorProvider;

  public TaskServiceFactory(ServiceModule module, Provider<MembersInjector<SurveyTask>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TaskServiceFactory create(ServiceModule module, Provider<MembersInjector<SurveyTask>> injectorProvider) {
    return new TaskServiceFactory(module, injectorProvider);
  }

  public static SurveyTask provide(ServiceModule module, MembersInjector<SurveyTask> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideSurveyTask(injector));
  }

  @Override
  public SurveyTask get() {
    return provide(module, injectorProvider.get());
  }
}
