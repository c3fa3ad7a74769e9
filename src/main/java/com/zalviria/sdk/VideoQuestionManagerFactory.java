package com.zalviria.sdk;

import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VideoQuestionManager through UiModule.provideVideoQuestionManager each time it is asked; nothing is cached here.
 */
public final class VideoQuestionManagerFactory implements Factory<VideoQuestionManager> {
  private final UiModule module;
  private final Provider<MembersInjector<VideoQuestionManager>> injectorProvider;

  public VideoQuestionManagerFactory(UiModule module, Provider<MembersInjector<VideoQuestionManager>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static VideoQuestionManagerFactory create(UiModule module, Provider<MembersInjector<VideoQuestionManager>> injectorProvider) {
    return new VideoQuestionManagerFactory(module, injectorProvider);
  }

  public static VideoQuestionManager provide(UiModule module, MembersInjector<VideoQuestionManager> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoQuestionManager(injector));
  }

  @Override
  public VideoQuestionManager get() {
    return provide(module, injectorProvider.get());
  }
}
