/*
 * Fills a ReplayBitmapCapture's package-level fields. logger receives the provider's current
 * value. sessionProvider receives a DoubleCheck.lazy wrapper that resolves the SessionRecorder on
 * its first get() and returns that same instance afterwards. Each injectMembers call makes a new
 * wrapper, so two injected instances resolve separately, and the static inject methods let callers
 * set one field at a time.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class ReplayCaptureMembersInjector implements MembersInjector<ReplayBitmapCapture> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SessionRecorder> sessionProvider;

  public ReplayCaptureMembersInjector(Provider<Logger> loggerProvider, Provider<SessionRecorder> sessionProvider) {
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ReplayBitmapCapture> create(Provider<Logger> loggerProvider, Provider<SessionRecorder> sessionProvider) {
    return new ReplayCaptureMembersInjector(loggerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ReplayBitmapCapture instance) {
    injectLogger(instance, loggerProvider.get());
    injectSession(instance, DoubleCheck.lazy(sessionProvider));
  }

  public static void injectLogger(ReplayBitmapCapture instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSession(ReplayBitmapCapture instance, Lazy<SessionRecorder> session) {
    instance.sessionProvider = session;
  }
}
