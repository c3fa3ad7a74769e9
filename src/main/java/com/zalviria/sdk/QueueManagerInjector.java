/*
 * Injects a QueueManager with its resource settings and a lazily resolved logger.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueManagerInjector implements MembersInjector<QueueManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceManager> settingsProvider;

  public QueueManagerInjector(Provider<Logger> loggerProvider,
      Provider<ResourceManager> settingsProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<QueueManager> create(Provider<Logger> loggerProvider,
      Provider<ResourceManager> settingsProvider) {
    return new QueueManagerInjector(loggerProvider, settingsProvider);
  }

  public static void injectSettings(QueueManager instance, ResourceManager settings) {
    instance.settings = settings;
  }

  public static void injectLogger(QueueManager instance, Lazy<Logger> logger) {
    instance.logger = logger;
  }

  @Override
  public void injectMembers(QueueManager instance) {
    // DoubleCheck.lazy defers creating the Logger until the first logger.get() and then returns
    // that same instance, so no Logger is built before QueueManager first logs.
    injectLogger(instance, DoubleCheck.lazy(loggerProvider));
    // Settings are fetched now, unlike the logger; startPolling and onFailure read them directly.
    injectSettings(instance, settingsProvider.get());
  }
}
