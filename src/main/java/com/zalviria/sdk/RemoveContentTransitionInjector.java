/*
 * Injects a RemoveContentTransition with only its presentation controller. It reuses the
 * BaseTransitionInjector setter, since the field is declared on ActivityBoundPresenter, and
 * nothing else is injected.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveContentTransitionInjector implements MembersInjector<RemoveContentTransition> {
  private final Provider<PresentationController> presentationManagerProvider;

  public RemoveContentTransitionInjector(
      Provider<PresentationController> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  // Wraps the provider; the controller is fetched once per injectMembers call.
  public static MembersInjector<RemoveContentTransition> create(
      Provider<PresentationController> presentationManagerProvider) {
    return new RemoveContentTransitionInjector(presentationManagerProvider);
  }

  @Override
  public void injectMembers(RemoveContentTransition instance) {
    BaseTransitionInjector.injectPresentationManager(instance, presentationManagerProvider.get());
  }
}
