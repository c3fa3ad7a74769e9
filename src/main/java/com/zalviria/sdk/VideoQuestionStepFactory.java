package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VideoQuestionController through AppModule2.provideVideoQuestionController each time it is asked; nothing is cached here.
 */
public final class VideoQuestionStepFactory implements Factory<VideoQuestionController> {
  private final AppModule2 module;
  private final Provider<MembersInjector<VideoQuestionController>> injectorProvider;

  public VideoQuestionStepFactory(AppModule2 module, Provider<MembersInjector<VideoQuestionController>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static VideoQuestionStepFactory create(AppModule2 module, Provider<MembersInjector<VideoQuestionController>> injectorProvider) {
    return new VideoQuestionStepFactory(module, injectorProvider);
  }

  public static VideoQuestionController provide(AppModule2 module, MembersInjector<VideoQuestionController> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoQuestionController(injector));
  }

  @Override
  public VideoQuestionController get() {
    return provide(module, injectorProvider.get());
  }
}
