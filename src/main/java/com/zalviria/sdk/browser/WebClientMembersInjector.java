/*
 * Dagger members injector that sets BrowserToolbar's manager field to a BrowserController taken
 * from a provider.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class WebClientMembersInjector implements MembersInjector<BrowserToolbar> {
  private final Provider<BrowserController> innerBrowserManagerProvider;

  public WebClientMembersInjector(Provider<BrowserController> innerBrowserManagerProvider) {
    this.innerBrowserManagerProvider = innerBrowserManagerProvider;
  }

  public static MembersInjector<BrowserToolbar> create(Provider<BrowserController> innerBrowserManagerProvider) {
    return new WebClientMembersInjector(innerBrowserManagerProvider);
  }

  public static void injectInnerBrowserManager(BrowserToolbar instance, BrowserController manager) {
    instance.manager = manager;
  }

  @Override
  public void injectMembers(BrowserToolbar instance) {
    // A fresh provider call is made per injection, so the provider's scope decides whether
    // toolbars share one controller.
    injectInnerBrowserManager(instance, innerBrowserManagerProvider.get());
  }

}
