/*
 * Fills an InnerBrowserView's chromeClient and webClient fields with values taken from two Dagger
 * providers, asking each provider once per injection.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class InnerBrowserViewMembersInjector implements MembersInjector<InnerBrowserView> {
  private Provider<BrowserDialog> chromeClientProvider;
  private Provider<BrowserToolbar> webClientProvider;

  public InnerBrowserViewMembersInjector(Provider<BrowserDialog> chromeClientProvider, Provider<BrowserToolbar> webClientProvider) {
    this.chromeClientProvider = chromeClientProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public void injectMembers(InnerBrowserView instance) {
    // Each call asks both providers again, so whether views share instances depends on how those
    // providers are scoped.
    injectChromeClient(instance, chromeClientProvider.get());
    injectWebClient(instance, webClientProvider.get());
  }

  /**
   * Writes the field directly, so chromeClient must stay visible to this package.
   */
  public static void injectChromeClient(InnerBrowserView instance, BrowserDialog inner) {
    instance.chromeClient = inner;
  }

  public static void injectWebClient(InnerBrowserView instance, BrowserToolbar inner) {
    instance.webClient = inner;
  }
}
