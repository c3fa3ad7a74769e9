/*
 * Lets a ContextHolder receive its Context in one of two ways: through injectMembers, which asks
 * the provider on each call, or by calling the static injectContext with a Context already at
 * hand.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

/**
 * Sets ContextHolder.context from the provider, fetched when the injection runs.
 */
public final class ContextHolderMembersInjector implements MembersInjector<ContextHolder> {
  private final Provider<Context> contextProvider;

  public ContextHolderMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new injector around the given provider on every call.
   */
  public static MembersInjector<ContextHolder> create(Provider<Context> contextProvider) {
    return new ContextHolderMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ContextHolder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ContextHolder instance, Context context) {
    instance.context = context;
  }
}
