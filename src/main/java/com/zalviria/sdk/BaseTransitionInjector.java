/*
 * Fills the manager field of an ActivityBoundPresenter from a provider. The static setter is also
 * called by the injectors of the presenter subclasses, so that inherited field is set the same way
 * for every transition.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTransitionInjector implements MembersInjector<ActivityBoundPresenter> {
  private Provider<PresentationController> presentationManagerProvider;

  public BaseTransitionInjector(Provider<PresentationController> presentationManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
  }

  public static void injectPresentationManager(ActivityBoundPresenter instance,
      PresentationController presentationManager) {
    instance.manager = presentationManager;
  }

  @Override
  public void injectMembers(ActivityBoundPresenter instance) {
    // Asks the provider for a controller once per injected instance.
    injectPresentationManager(instance, presentationManagerProvider.get());
  }
}
