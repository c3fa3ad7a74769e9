/*
 * Dagger members injector for InterceptView; each injectMembers call takes a fresh get() from the
 * provider and writes it into the view's public client field.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Supplies the WebView client to InterceptView; the provider field is assigned by the
 * constructor.
 */
public final class InterceptViewInjector implements MembersInjector<InterceptView> {
  private Provider<InterceptWebViewClient> interceptWebViewClientProvider;

  public InterceptViewInjector(Provider<InterceptWebViewClient> interceptWebViewClientProvider) {
    this.interceptWebViewClientProvider = interceptWebViewClientProvider;
  }

  @Override
  public void injectMembers(InterceptView instance) {
    injectInterceptWebViewClient(instance, interceptWebViewClientProvider.get());
  }

  public static void injectInterceptWebViewClient(InterceptView instance,
      InterceptWebViewClient interceptWebViewClient) {
    instance.interceptWebViewClient = interceptWebViewClient;
  }
}
