package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Fills UploadTask's client, logger and queue. The queue is wrapped lazily, so the QueueManager is
 * only created on first use.
 */
public final class UploadTaskInjector implements MembersInjector<UploadTask> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<QueueManager> taskExecutorProvider;

  public UploadTaskInjector(Provider<HttpClient> httpClientProvider,
      Provider<Logger> loggerProvider, Provider<QueueManager> taskExecutorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static MembersInjector<UploadTask> create(Provider<HttpClient> httpClientProvider,
      Provider<Logger> loggerProvider, Provider<QueueManager> taskExecutorProvider) {
    return new UploadTaskInjector(httpClientProvider, loggerProvider, taskExecutorProvider);
  }

  public static void injectHttpClient(UploadTask instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectLogger(UploadTask instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTaskQueue(UploadTask instance, Lazy<QueueManager> taskQueue) {
    instance.taskQueue = taskQueue;
  }

  @Override
  public void injectMembers(UploadTask instance) {
    injectHttpClient(instance, httpClientProvider.get());
    injectLogger(instance, loggerProvider.get());
    // Wrapping in a lazy holder defers creating the QueueManager until the task reports a result;
    // get() then returns the same instance each time.
    injectTaskQueue(instance, DoubleCheck.lazy(taskExecutorProvider));
  }
}
