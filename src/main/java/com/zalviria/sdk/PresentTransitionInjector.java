/*
 * Injects a ShowPresentationStep with its presentation controller and its chat heads manager. The
 * controller is set through the shared BaseTransitionInjector setter because that field is
 * declared on ActivityBoundPresenter.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.PresentationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresentTransitionInjector implements MembersInjector<ShowPresentationStep> {
  private final Provider<PresentationController> presentationManagerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public PresentTransitionInjector(Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  // Only wraps the providers; no dependency is fetched until injectMembers runs.
  public static MembersInjector<ShowPresentationStep> create(
      Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new PresentTransitionInjector(presentationManagerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(ShowPresentationStep instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(ShowPresentationStep instance) {
    // One get from each provider per injected instance, the controller before the chat heads
    // manager.
    BaseTransitionInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
