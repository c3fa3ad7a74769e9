/*
 * Injects a TransitionSelector with a lazily resolved presentation controller and the five
 * presenter providers it chooses from. The providers are handed over as they are rather than
 * resolved, so each presenter is obtained only when selectTransition picks it. The controller is
 * wrapped so that it is created on first use and then reused.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransitionSelectorInjector implements MembersInjector<TransitionSelector> {
  // Resolved through DoubleCheck.lazy rather than passed on directly.
  private final Provider<PresentationController> presentationManagerProvider;

  // This and the next four providers are passed to the selector unchanged, one per presenter field
  // of TransitionSelector.
  private final Provider<ShowPresentationStep> presentTransitionProvider;

  private final Provider<RemoveContentTransition> removeContentTransitionProvider;

  private final Provider<BoundsTransitionStep> resizeTransitionProvider;

  private final Provider<FadeSequenceStep> showContentTransitionProvider;

  private final Provider<DismissTransition> dismissTransitionProvider;

  public TransitionSelectorInjector(Provider<PresentationController> presentationManagerProvider,
      Provider<ShowPresentationStep> presentTransitionProvider,
      Provider<RemoveContentTransition> removeContentTransitionProvider,
      Provider<BoundsTransitionStep> resizeTransitionProvider,
      Provider<FadeSequenceStep> showContentTransitionProvider,
      Provider<DismissTransition> dismissTransitionProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.presentTransitionProvider = presentTransitionProvider;
    this.removeContentTransitionProvider = removeContentTransitionProvider;
    this.resizeTransitionProvider = resizeTransitionProvider;
    this.showContentTransitionProvider = showContentTransitionProvider;
    this.dismissTransitionProvider = dismissTransitionProvider;
  }

  // Takes the same arguments in the same order as the constructor; nothing is fetched from any
  // provider here.
  public static MembersInjector<TransitionSelector> create(
      Provider<PresentationController> presentationManagerProvider,
      Provider<ShowPresentationStep> presentTransitionProvider,
      Provider<RemoveContentTransition> removeContentTransitionProvider,
      Provider<BoundsTransitionStep> resizeTransitionProvider,
      Provider<FadeSequenceStep> showContentTransitionProvider,
      Provider<DismissTransition> dismissTransitionProvider) {
    return new TransitionSelectorInjector(presentationManagerProvider, presentTransitionProvider, removeContentTransitionProvider, resizeTransitionProvider, showContentTransitionProvider, dismissTransitionProvider);
  }

  // Each static setter assigns exactly one public field of the selector and does nothing else.
  public static void injectPresentationManager(TransitionSelector instance,
      Lazy<PresentationController> presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectPresentTransition(TransitionSelector instance,
      Provider<ShowPresentationStep> presentTransition) {
    instance.presentTransition = presentTransition;
  }

  public static void injectRemoveContentTransition(TransitionSelector instance,
      Provider<RemoveContentTransition> removeContentTransition) {
    instance.removeContentTransition = removeContentTransition;
  }

  public static void injectResizeTransition(TransitionSelector instance,
      Provider<BoundsTransitionStep> resizeTransition) {
    instance.resizeTransition = resizeTransition;
  }

  public static void injectShowContentTransition(TransitionSelector instance,
      Provider<FadeSequenceStep> showContentTransition) {
    instance.showContentTransition = showContentTransition;
  }

  public static void injectDismissTransition(TransitionSelector instance,
      Provider<DismissTransition> dismissTransition) {
    instance.dismissTransition = dismissTransition;
  }

  @Override
  public void injectMembers(TransitionSelector instance) {
    // Wrapping gives one Lazy per injected selector, so from its first get on, selectTransition
    // sees the same controller instance on every call.
    injectPresentationManager(instance, DoubleCheck.lazy(presentationManagerProvider));
    // The presenter providers are stored, not called, so no presenter exists until
    // selectTransition asks for one. The setters are independent of each other, so their order
    // here carries no meaning.
    injectPresentTransition(instance, presentTransitionProvider);
    injectRemoveContentTransition(instance, removeContentTransitionProvider);
    injectResizeTransition(instance, resizeTransitionProvider);
    injectShowContentTransition(instance, showContentTransitionProvider);
    injectDismissTransition(instance, dismissTransitionProvider);
  }
}
