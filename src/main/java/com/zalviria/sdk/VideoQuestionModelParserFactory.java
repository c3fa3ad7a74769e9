package com.zalviria.sdk;

import com.zalviria.sdk.videoquestion.VideoQuestionModelParser;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VideoQuestionModelParser through UiModule.provideVideoQuestionModelParser each time it is asked; nothing is cached here.
 */
public final class VideoQuestionModelParserFactory implements Factory<VideoQuestionModelParser> {
  private final UiModule module;
  private final Provider<MembersInjector<VideoQuestionModelParser>> injectorProvider;

  public VideoQuestionModelParserFactory(UiModule module, Provider<MembersInjector<VideoQuestionModelParser>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static VideoQuestionModelParserFactory create(UiModule module, Provider<MembersInjector<VideoQuestionModelParser>> injectorProvider) {
    return new VideoQuestionModelParserFactory(module, injectorProvider);
  }

  public static VideoQuestionModelParser provide(UiModule module, MembersInjector<VideoQuestionModelParser> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoQuestionModelParser(injector));
  }

  @Override
  public VideoQuestionModelParser get() {
    return provide(module, injectorProvider.get());
  }
}
