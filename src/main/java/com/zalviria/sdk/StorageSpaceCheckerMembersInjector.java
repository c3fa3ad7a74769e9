package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

/**
 * Sets SessionInfo2.context from the provider, fetched when the injection runs.
 */
public final class StorageSpaceCheckerMembersInjector implements MembersInjector<SessionInfo2> {
  private final Provider<Context> contextProvider;

  public StorageSpaceCheckerMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SessionInfo2> create(Provider<Context> contextProvider) {
    return new StorageSpaceCheckerMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SessionInfo2 instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(SessionInfo2 instance, Context context) {
    instance.context = context;
  }
}
