/*
 * Injects a BoundsTransitionStep with its presentation controller, its only injected dependency.
 * The controller is taken from the provider once per injectMembers call and set through the shared
 * BaseTransitionInjector setter.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResizeTransitionInjector implements MembersInjector<BoundsTransitionStep> {
  private final Provider<PresentationController> presentationManagerProvider;

  public ResizeTransitionInjector(Provider<PresentationController> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  // Stores the provider without fetching from it.
  public static MembersInjector<BoundsTransitionStep> create(
      Provider<PresentationController> presentationManagerProvider) {
    return new ResizeTransitionInjector(presentationManagerProvider);
  }

  @Override
  public void injectMembers(BoundsTransitionStep instance) {
    BaseTransitionInjector.injectPresentationManager(instance, presentationManagerProvider.get());
  }
}
