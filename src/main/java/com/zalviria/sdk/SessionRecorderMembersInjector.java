package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Gives the screen recorder its logger and, lazily, the capture, the frame buffer and the post
 * uploader (each of which holds the recorder back).
 */
public final class SessionRecorderMembersInjector implements MembersInjector<SessionRecorder> {
  private final Provider<Logger> loggerProvider;
  private final Provider<ReplayBitmapCapture> captureProvider;
  private final Provider<SnapshotBuffer> bufferProvider;
  private final Provider<VideoPostUploader> uploaderProvider;

  public SessionRecorderMembersInjector(Provider<Logger> loggerProvider, Provider<ReplayBitmapCapture> captureProvider,
      Provider<SnapshotBuffer> bufferProvider, Provider<VideoPostUploader> uploaderProvider) {
    this.loggerProvider = loggerProvider;
    this.captureProvider = captureProvider;
    this.bufferProvider = bufferProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<SessionRecorder> create(Provider<Logger> loggerProvider,
      Provider<ReplayBitmapCapture> captureProvider, Provider<SnapshotBuffer> bufferProvider,
      Provider<VideoPostUploader> uploaderProvider) {
    return new SessionRecorderMembersInjector(loggerProvider, captureProvider, bufferProvider, uploaderProvider);
  }

  @Override
  public void injectMembers(SessionRecorder instance) {
    instance.logger = loggerProvider.get();
    injectCapture(instance, DoubleCheck.lazy(captureProvider), DoubleCheck.lazy(bufferProvider),
        DoubleCheck.lazy(uploaderProvider));
  }

  public static void injectCapture(SessionRecorder instance, Lazy<ReplayBitmapCapture> capture,
      Lazy<SnapshotBuffer> buffer, Lazy<VideoPostUploader> uploader) {
    instance.capture = capture;
    instance.buffer = buffer;
    instance.uploader = uploader;
  }
}
