/*
 * Dagger members injector that sets InterceptWebViewClient's interceptManager field. The client
 * calls that manager for every command link, so it must be injected before the page can follow
 * one. create is the factory form of the constructor, and injectMembers takes a fresh provider
 * get() on each call.
 */
package com.zalviria.sdk.intercept;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class InterceptWebViewClientInjector implements MembersInjector<InterceptWebViewClient> {
  private final Provider<InterceptManager> interceptManagerProvider;

  public InterceptWebViewClientInjector(Provider<InterceptManager> interceptManagerProvider) {
    this.interceptManagerProvider = interceptManagerProvider;
  }

  public static MembersInjector<InterceptWebViewClient> create(
      Provider<InterceptManager> interceptManagerProvider) {
    return new InterceptWebViewClientInjector(interceptManagerProvider);
  }

  @Override
  public void injectMembers(InterceptWebViewClient instance) {
    injectInterceptManager(instance, interceptManagerProvider.get());
  }

  public static void injectInterceptManager(InterceptWebViewClient instance,
      InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }
}
