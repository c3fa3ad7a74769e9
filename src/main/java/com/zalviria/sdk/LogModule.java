package com.zalviria.sdk;

import com.zalviria.sdk.log.LogEntry;
import com.zalviria.sdk.log.LogListener;
import com.zalviria.sdk.log.LogUploadTask;
import com.zalviria.sdk.log.Logger;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the logging pieces: the Logger (reporting to the host's LogListener, when one is given), its buffer, the collector of its entries and their upload task. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class LogModule {
  private final LogListener listener;

  public LogModule() {
    this(null);
  }

  public LogModule(LogListener listener) {
    this.listener = listener;
  }

  public final BufferedQueue provideBufferedQueue(MembersInjector<BufferedQueue> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    BufferedQueue target = new BufferedQueue();
    injector.injectMembers(target);
    return target;
  }

  public final LogEntry provideLogEntry(MembersInjector<LogEntry> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    LogEntry target = new LogEntry();
    injector.injectMembers(target);
    return target;
  }

  public final LogUploadTask provideLogUploadTask(MembersInjector<LogUploadTask> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    LogUploadTask target = new LogUploadTask();
    injector.injectMembers(target);
    return target;
  }

  public final Logger provideLogger(MembersInjector<Logger> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    Logger target = new Logger(listener);
    injector.injectMembers(target);
    // The injector hands it the upload scheduler; starting it here sends the batches on from the first entry.
    target.start();
    return target;
  }
}
