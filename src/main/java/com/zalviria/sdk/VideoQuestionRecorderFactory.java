package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VideoQuestionUpload through UiModule.provideVideoQuestionUpload each time it is asked; nothing is cached here.
 */
public final class VideoQuestionRecorderFactory implements Factory<VideoQuestionUpload> {
  private final UiModule module;
  private final Provider<MembersInjector<VideoQuestionUpload>> injectorProvider;

  public VideoQuestionRecorderFactory(UiModule module, Provider<MembersInjector<VideoQuestionUpload>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static VideoQuestionRecorderFactory create(UiModule module, Provider<MembersInjector<VideoQuestionUpload>> injectorProvider) {
    return new VideoQuestionRecorderFactory(module, injectorProvider);
  }

  public static VideoQuestionUpload provide(UiModule module, MembersInjector<VideoQuestionUpload> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoQuestionUpload(injector));
  }

  @Override
  public VideoQuestionUpload get() {
    return provide(module, injectorProvider.get());
  }
}
