/*
 * Dagger members injector for LogUploadTask. injectMembers gives the task a DoubleCheck.lazy
 * wrapper around the SdkSession provider, so the session is resolved on the task's first get() and
 * then reused by that task. The logger, HTTP client and queue manager are resolved right away.
 * execute uses the session, HTTP client and queue manager, so those must be set before the task is
 * queued.
 */
package com.zalviria.sdk.log;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.HttpClient;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.SdkSession;

public final class LogUploadTaskInjector implements MembersInjector<LogUploadTask> {
  /**
   * Feeds the task's Lazy endpointsProvider field through DoubleCheck.lazy rather than being
   * stored on the task itself.
   */
  private final Provider<SdkSession> endpointsProviderHolder;

  private final Provider<Logger> loggerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<QueueManager> dispatcherProvider;

  public LogUploadTaskInjector(Provider<SdkSession> endpointsProviderHolder,
      Provider<Logger> loggerProvider, Provider<HttpClient> httpClientProvider,
      Provider<QueueManager> dispatcherProvider) {
    this.endpointsProviderHolder = endpointsProviderHolder;
    this.loggerProvider = loggerProvider;
    this.httpClientProvider = httpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<LogUploadTask> create(
      Provider<SdkSession> endpointsProviderHolder, Provider<Logger> loggerProvider,
      Provider<HttpClient> httpClientProvider, Provider<QueueManager> dispatcherProvider) {
    return new LogUploadTaskInjector(endpointsProviderHolder, loggerProvider, httpClientProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(LogUploadTask instance) {
    // Each injection wraps the provider anew, so tasks do not share one Lazy; whether they share
    // one session depends on the provider's scope.
    injectEndpoints(instance, DoubleCheck.lazy(endpointsProviderHolder));
    injectLogger(instance, loggerProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectEndpoints(LogUploadTask instance,
      Lazy<SdkSession> endpointsProvider) {
    instance.endpointsProvider = endpointsProvider;
  }

  public static void injectLogger(LogUploadTask instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectHttpClient(LogUploadTask instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectDispatcher(LogUploadTask instance, QueueManager dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
