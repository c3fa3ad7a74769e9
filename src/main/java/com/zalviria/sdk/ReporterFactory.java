package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VideoPostUploader instances; each get() creates and injects a new one.
 */
public final class ReporterFactory implements Factory {
  private final AppModule module;

  private final Provider<MembersInjector<VideoPostUploader>> videoPostUploaderInjectorProvider;

  public ReporterFactory(AppModule module,
      Provider<MembersInjector<VideoPostUploader>> videoPostUploaderInjectorProvider) {
    this.module = module;
    this.videoPostUploaderInjectorProvider = videoPostUploaderInjectorProvider;
  }

  public static ReporterFactory create(AppModule module,
      Provider<MembersInjector<VideoPostUploader>> videoPostUploaderInjectorProvider) {
    return new ReporterFactory(module, videoPostUploaderInjectorProvider);
  }

  public static VideoPostUploader proxyProvideVideoPostUploader(AppModule instance,
      MembersInjector<VideoPostUploader> videoPostUploaderInjector) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(instance.provideVideoPostUploader(videoPostUploaderInjector), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoPostUploader get() {
    return proxyProvideVideoPostUploader(module, videoPostUploaderInjectorProvider.get());
  }
}
