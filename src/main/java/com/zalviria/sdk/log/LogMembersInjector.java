/*
 * Dagger members injector that fills a Logger's fields from four providers. injectMembers resolves
 * the BufferedQueue and QueueManager providers once and stores the results in Logger's scheduler
 * and dispatcher fields. The LogEntry and LogUploadTask providers are stored as providers, not
 * resolved. The static setters write one field each, so a single dependency can be set on its own,
 * and create is the factory for the injector.
 */
package com.zalviria.sdk.log;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.BufferedQueue;
import com.zalviria.sdk.QueueManager;

public final class LogMembersInjector implements MembersInjector<Logger> {
  private final Provider<BufferedQueue> bufferedQueueProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<LogEntry> logEntryProvider;

  private final Provider<LogUploadTask> logUploadTaskProvider;

  public LogMembersInjector(Provider<BufferedQueue> bufferedQueueProvider, Provider<QueueManager> queueManagerProvider, Provider<LogEntry> logEntryProvider, Provider<LogUploadTask> logUploadTaskProvider) {   
     this.bufferedQueueProvider = bufferedQueueProvider;  
     this.queueManagerProvider = queueManagerProvider;  
     this.logEntryProvider = logEntryProvider;  
     this.logUploadTaskProvider = logUploadTaskProvider;  
  }

  public static MembersInjector<Logger> create(Provider<BufferedQueue> bufferedQueueProvider, Provider<QueueManager> queueManagerProvider, Provider<LogEntry> logEntryProvider, Provider<LogUploadTask> logUploadTaskProvider) {
      return new LogMembersInjector(bufferedQueueProvider, queueManagerProvider, logEntryProvider, logUploadTaskProvider);
  }

  public static void setBufferedQueue(Logger instance, BufferedQueue bufferedQueue) {
    instance.scheduler = bufferedQueue;
  }

  public static void setQueueManager(Logger instance, QueueManager queueManager) {
    instance.dispatcher = queueManager;
  }

  public static void setLogEntryProvider(Logger instance, Provider<LogEntry> logEntryProvider) {
    instance.logEntryProvider = logEntryProvider;
  }

  public static void setLogUploadTaskProvider(Logger instance, Provider<LogUploadTask> logUploadTaskProvider) {
    instance.uploadTaskProvider = logUploadTaskProvider;
  }

  @Override
  public void injectMembers(Logger instance) {
    // The two queue dependencies are resolved at injection time, so the Logger keeps the instances
    // returned by this call.
    setBufferedQueue(instance, bufferedQueueProvider.get());
    setQueueManager(instance, queueManagerProvider.get());
    // No LogEntry or LogUploadTask is requested here; only the provider objects are handed to the
    // Logger.
    setLogEntryProvider(instance, logEntryProvider);
    setLogUploadTaskProvider(instance, logUploadTaskProvider);
  }
}
