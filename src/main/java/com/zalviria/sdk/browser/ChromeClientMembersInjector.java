/*
 * Dagger members injector that sets a BrowserDialog's innerBrowserManager field from a provider.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class ChromeClientMembersInjector implements MembersInjector<BrowserDialog> {
  private final Provider<BrowserController> innerBrowserManagerProvider;

  public ChromeClientMembersInjector(Provider<BrowserController> innerBrowserManagerProvider) {
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  public static MembersInjector<BrowserDialog> create(Provider<BrowserController> innerBrowserManagerProvider) {
    return new ChromeClientMembersInjector(innerBrowserManagerProvider);
  }

  public static void injectInnerBrowserManager(BrowserDialog instance, BrowserController innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  @Override
  public void injectMembers(BrowserDialog instance) {
    // The provider is asked on every injection, so whether separate dialogs share one controller
    // depends on the provider's scope.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }
}
