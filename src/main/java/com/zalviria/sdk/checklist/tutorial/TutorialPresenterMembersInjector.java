/*
 * Dagger members injector that fills TutorialPresenter's package-private logger and apiClient
 * fields. injectMembers takes one value from each provider per call and assigns it through the
 * static helpers, which can also be called directly with ready instances.
 */
package com.zalviria.sdk.checklist.tutorial;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.log.Logger;

public final class TutorialPresenterMembersInjector implements MembersInjector<TutorialPresenter> {
  private final Provider<Logger> loggerProvider;
  private final Provider<ResourceManager> apiClientProvider;

  public TutorialPresenterMembersInjector(Provider<Logger> loggerProvider,
      Provider<ResourceManager> apiClientProvider) {
    this.loggerProvider = loggerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<TutorialPresenter> create(Provider<Logger> loggerProvider,
      Provider<ResourceManager> apiClientProvider) {
    return new TutorialPresenterMembersInjector(loggerProvider, apiClientProvider);
  }

  /**
   * The logger is injected before apiClient. Each call asks the providers again, so a provider
   * that returns new instances gives each presenter its own.
   */
  @Override public void injectMembers(TutorialPresenter instance) {
    injectLogger(instance, loggerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(TutorialPresenter instance, ResourceManager apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectLogger(TutorialPresenter instance, Logger logger) {
    instance.logger = logger;
  }
}
