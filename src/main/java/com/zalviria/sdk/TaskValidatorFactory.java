package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a TaskInfoModelMapper through ServiceModule.provideTaskInfoModelMapper each time it is asked; nothing is cached here.
 */
public final class TaskValidatorFactory implements Factory<TaskInfoModelMapper> {
  private final ServiceModule module;
  private final Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider;

  public TaskValidatorFactory(ServiceModule module, Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static TaskValidatorFactory create(ServiceModule module, Provider<MembersInjector<TaskInfoModelMapper>> injectorProvider) {
    return new TaskValidatorFactory(module, injectorProvider);
  }

  public static TaskInfoModelMapper provide(ServiceModule module, MembersInjector<TaskInfoModelMapper> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideTaskInfoModelMapper(injector));
  }

  @Override
  public TaskInfoModelMapper get() {
    return provide(module, injectorProvider.get());
  }
}
