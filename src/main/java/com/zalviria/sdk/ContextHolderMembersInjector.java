package com.zalviria.sdk;

import android.content.Context;

/**
 * Sets ContextHolder2.context from the provider, fetched when the injection runs.
 */
public final class ContextHolderMembersInjector implements st<ContextHolder2> {
  private final tb<Context> contextProvider;

  public ContextHolderMembersInjector(tb<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static st<ContextHolder2> create(tb<Context> contextProvider) {
    return new ContextHolderMembersInjector(contextProvider);
  }

  @Override
  public void a(ContextHolder2 instance) {
    injectContext(instance, contextProvider.b());
  }

  /**
   * Writes the package-private field directly; any existing value is overwritten.
   */
  public static void injectContext(ContextHolder2 instance, Context context) {
    instance.context = context;
  }
}
