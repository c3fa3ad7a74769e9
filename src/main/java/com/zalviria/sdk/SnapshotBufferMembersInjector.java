/*
 * Gives a SnapshotBuffer a lazily resolved SessionRecorder. The provider is wrapped with
 * DoubleCheck.lazy, so nothing is requested until addElement first calls get(), and each injection
 * creates its own wrapper.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SnapshotBufferMembersInjector implements MembersInjector<SnapshotBuffer> {
  private final Provider<SessionRecorder> sessionProvider;

  public SnapshotBufferMembersInjector(Provider<SessionRecorder> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SnapshotBuffer> create(Provider<SessionRecorder> sessionProvider) {
    return new SnapshotBufferMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SnapshotBuffer instance) {
    injectSession(instance, DoubleCheck.lazy(sessionProvider));
  }

  public static void injectSession(SnapshotBuffer instance, Lazy<SessionRecorder> session) {
    instance.sessionProvider = session;
  }
}
