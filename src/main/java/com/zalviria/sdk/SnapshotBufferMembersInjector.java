package com.zalviria.sdk;

/**
 * Gives SnapshotBuffer a lazily created, cached session recorder; the buffer needs it before
 * addElement runs.
 */
public final class SnapshotBufferMembersInjector implements MembersInjector<SnapshotBuffer> {
  private final Provider<SessionRecorder> sessionProvider;

  public SnapshotBufferMembersInjector(Provider<SessionRecorder> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SnapshotBuffer> create(Provider<SessionRecorder> sessionProvider) {
    return new SnapshotBufferMembersInjector(sessionProvider);
  }

  @Override
  public void a(SnapshotBuffer instance) {
    injectSession(instance, DoubleCheck.b(sessionProvider));
  }

  public static void injectSession(SnapshotBuffer instance, Lazy2<SessionRecorder> session) {
    instance.sessionProvider = session;
  }
}
