package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the HTTP client and the queue of the ratio packet; the logger it is also handed is not kept.
 */
public final class ConfigCacheMembersInjector implements MembersInjector<PacketRatioTask> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<QueueManager> queueManagerProvider;

  public ConfigCacheMembersInjector(Provider<HttpClient> httpClientProvider, Provider<QueueManager> queueManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  public static MembersInjector<PacketRatioTask> create(Provider<HttpClient> httpClientProvider,
      Provider<Logger> loggerProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new ConfigCacheMembersInjector(httpClientProvider, queueManagerProvider);
  }

  @Override
  public void injectMembers(PacketRatioTask instance) {
    instance.httpClient = httpClientProvider.get();
    instance.queueManager = queueManagerProvider.get();
  }
}
