package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each provide method makes a fresh instance and fills its fields through the given injector.
 * These are field-injected types with no constructor arguments, so every dependency comes from the
 * injector.
 */
public final class AppModule {
  public final RecordManager provideRecordManager(MembersInjector<RecordManager> injector) {
    // Rejects a null injector before the instance is created.
    Intrinsics.checkNotNullParameter(injector, "injector");
    RecordManager target = new RecordManager();
    injector.injectMembers(target);
    return target;
  }

  public final SessionRecorder provideSessionRecorder(MembersInjector<SessionRecorder> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    SessionRecorder target = new SessionRecorder();
    injector.injectMembers(target);
    return target;
  }

  public final BlockUrlCheckManager provideBlockUrlCheckManager(
      MembersInjector<BlockUrlCheckManager> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    BlockUrlCheckManager target = new BlockUrlCheckManager();
    injector.injectMembers(target);
    return target;
  }

  public final VideoPostUploader provideVideoPostUploader(
      MembersInjector<VideoPostUploader> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    VideoPostUploader target = new VideoPostUploader();
    injector.injectMembers(target);
    return target;
  }

  public final ReplayBitmapCapture provideReplayBitmapCapture(
      MembersInjector<ReplayBitmapCapture> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ReplayBitmapCapture target = new ReplayBitmapCapture();
    injector.injectMembers(target);
    return target;
  }

  public final SnapshotBuffer provideSnapshotBuffer(MembersInjector<SnapshotBuffer> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    SnapshotBuffer target = new SnapshotBuffer();
    injector.injectMembers(target);
    return target;
  }

  public final UploadTask provideUploadTask(MembersInjector<UploadTask> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UploadTask target = new UploadTask();
    injector.injectMembers(target);
    return target;
  }
}
