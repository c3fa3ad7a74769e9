/*
 * Fills CheckOkStep's package-visible session field from a Provider<ResourceManager>.
 * injectMembers takes one ResourceManager per call, and the static injectSession sets the field
 * from an instance the caller already holds.
 */
package com.zalviria.sdk.checklist.ok;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ResourceManager;

public final class CheckOkStepMembersInjector implements MembersInjector<CheckOkStep> {
  private final Provider<ResourceManager> sessionProvider;

  public CheckOkStepMembersInjector(Provider<ResourceManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<CheckOkStep> create(Provider<ResourceManager> sessionProvider) {
    return new CheckOkStepMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(CheckOkStep instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(CheckOkStep instance, ResourceManager session) {
    instance.session = session;
  }
}
