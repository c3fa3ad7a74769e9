package com.zalviria.sdk;

import android.content.Context;

/**
 * Sets ApplicationUtils.context from the provider, fetched when the injection runs.
 */
public final class AppContextMembersInjector implements st<ApplicationUtils> {
  private final tb<Context> contextProvider;

  public AppContextMembersInjector(tb<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static st<ApplicationUtils> create(tb<Context> contextProvider) {
    return new AppContextMembersInjector(contextProvider);
  }

  @Override
  public void a(ApplicationUtils instance) {
    injectContext(instance, contextProvider.b());
  }

  /**
   * Writes the package-private field directly; any existing value is overwritten.
   */
  public static void injectContext(ApplicationUtils instance, Context context) {
    instance.context = context;
  }
}
