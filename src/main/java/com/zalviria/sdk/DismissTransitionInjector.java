/*
 * Injects a DismissTransition with its presentation controller, set through the shared
 * BaseTransitionInjector setter, and with its chat heads manager, each taken from its provider
 * once per injectMembers call.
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
public final class DismissTransitionInjector implements MembersInjector<DismissTransition> {
  private final Provider<PresentationController> presentationManagerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public DismissTransitionInjector(Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  // Only wraps the two providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<DismissTransition> create(
      Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new DismissTransitionInjector(presentationManagerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(DismissTransition instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(DismissTransition instance) {
    // Uses the base setter because the manager field is declared on ActivityBoundPresenter; the
    // subclass field is set afterwards.
    BaseTransitionInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
