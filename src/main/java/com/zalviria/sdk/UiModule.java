package com.zalviria.sdk;

import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionModelParser;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the video question pieces: its model parser, its upload and its manager. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class UiModule {
  public final VideoQuestionModelParser provideVideoQuestionModelParser(MembersInjector<VideoQuestionModelParser> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    VideoQuestionModelParser target = new VideoQuestionModelParser();
    injector.injectMembers(target);
    return target;
  }

  public final VideoQuestionUpload provideVideoQuestionUpload(MembersInjector<VideoQuestionUpload> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    VideoQuestionUpload target = new VideoQuestionUpload();
    injector.injectMembers(target);
    return target;
  }

  public final VideoQuestionManager provideVideoQuestionManager(MembersInjector<VideoQuestionManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    VideoQuestionManager target = new VideoQuestionManager();
    injector.injectMembers(target);
    return target;
  }
}
