/*
 * Fills the context field of an ApplicationUtils instance. injectMembers asks the stored provider
 * for a Context at injection time and hands it to the static injectContext, which writes the field
 * directly.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

public final class AppContextMembersInjector implements MembersInjector<ApplicationUtils> {
  private final Provider<Context> contextProvider;

  public AppContextMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ApplicationUtils> create(Provider<Context> contextProvider) {
    return new AppContextMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ApplicationUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Replaces any context the instance already holds; it can also be called directly with a Context
   * at hand.
   */
  public static void injectContext(ApplicationUtils instance, Context context) {
    instance.context = context;
  }
}
