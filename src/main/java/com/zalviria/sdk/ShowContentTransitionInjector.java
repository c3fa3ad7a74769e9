/*
 * Injects a FadeSequenceStep with its presentation controller and chat heads manager.
 * TransitionSelector returns this presenter for pending set-content or attach-accessory actions.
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
public final class ShowContentTransitionInjector implements MembersInjector<FadeSequenceStep> {
  private final Provider<PresentationController> presentationManagerProvider;

  private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

  public ShowContentTransitionInjector(Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
  }

  // Stores the providers only; the dependencies are fetched in injectMembers.
  public static MembersInjector<FadeSequenceStep> create(
      Provider<PresentationController> presentationManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider) {
    return new ShowContentTransitionInjector(presentationManagerProvider, chatHeadsManagerProvider);
  }

  public static void injectChatHeadsManager(FadeSequenceStep instance,
      ChatHeadsManager chatHeadsManager) {
    instance.chatHeadsManager = chatHeadsManager;
  }

  @Override
  public void injectMembers(FadeSequenceStep instance) {
    // The controller goes through the BaseTransitionInjector setter because the manager field is
    // declared on ActivityBoundPresenter; each provider is asked once per instance.
    BaseTransitionInjector.injectPresentationManager(instance, presentationManagerProvider.get());
    injectChatHeadsManager(instance, chatHeadsManagerProvider.get());
  }
}
