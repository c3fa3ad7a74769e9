package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Fills the screen recorder (SessionRecorder): lazily the post uploader, the frame buffer and the
 * capture (each of which holds the recorder back), and the task model, the logger and the
 * coordinator selector.
 */
public final class RecordingManagerMembersInjector implements MembersInjector<SessionRecorder> {
  private final Provider<VideoPostUploader> uploaderProvider;
  private final Provider<SnapshotBuffer> bufferProvider;
  private final Provider<ReplayBitmapCapture> captureProvider;
  private final Provider<TaskModel> taskModelProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<CoordinatorSelector> coordinatorProvider;

  public RecordingManagerMembersInjector(Provider<VideoPostUploader> uploaderProvider,
      Provider<SnapshotBuffer> bufferProvider, Provider<ReplayBitmapCapture> captureProvider,
      Provider<TaskModel> taskModelProvider, Provider<Logger> loggerProvider,
      Provider<CoordinatorSelector> coordinatorProvider) {
    this.uploaderProvider = uploaderProvider;
    this.bufferProvider = bufferProvider;
    this.captureProvider = captureProvider;
    this.taskModelProvider = taskModelProvider;
    this.loggerProvider = loggerProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SessionRecorder> create(Provider<VideoPostUploader> uploaderProvider,
      Provider<SnapshotBuffer> bufferProvider, Provider<ReplayBitmapCapture> captureProvider,
      Provider<TaskModel> taskModelProvider, Provider<Logger> loggerProvider,
      Provider<CoordinatorSelector> coordinatorProvider) {
    return new RecordingManagerMembersInjector(uploaderProvider, bufferProvider, captureProvider,
        taskModelProvider, loggerProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SessionRecorder instance) {
    injectPipeline(instance, DoubleCheck.lazy(captureProvider), DoubleCheck.lazy(bufferProvider),
        DoubleCheck.lazy(uploaderProvider));
    instance.studyManager = taskModelProvider.get();
    instance.logger = loggerProvider.get();
    instance.coordinatorSelector = DoubleCheck.lazy(coordinatorProvider);
  }

  public static void injectPipeline(SessionRecorder instance, Lazy<ReplayBitmapCapture> capture,
      Lazy<SnapshotBuffer> buffer, Lazy<VideoPostUploader> uploader) {
    instance.capture = capture;
    instance.buffer = buffer;
    instance.uploader = uploader;
  }
}
