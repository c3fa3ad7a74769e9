/*
 * Dagger factory for TutorialPresenter. get fetches a members injector from tutorialProvider,
 * which supplies injectors rather than presenters, passes it to
 * ChecklistModule.provideTutorialChecklist, and returns the result once checkNotNull confirms it
 * is not null.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter;

public final class TutorialFactory implements Factory<TutorialPresenter> {
  private final ChecklistModule component;

  private final Provider<MembersInjector<TutorialPresenter>> tutorialProvider;

  public TutorialFactory(ChecklistModule component, Provider<MembersInjector<TutorialPresenter>> tutorialProvider) {
    this.component = component;
    this.tutorialProvider = tutorialProvider;
  }

  @Override
  public TutorialPresenter get() {
    return provideTutorial(component, tutorialProvider.get());
  }

  public static TutorialFactory create(ChecklistModule component,
      Provider<MembersInjector<TutorialPresenter>> tutorialProvider) {
    return new TutorialFactory(component, tutorialProvider);
  }

  public static TutorialPresenter provideTutorial(ChecklistModule instance,
      MembersInjector<TutorialPresenter> tutorialProvider) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTutorialChecklist(tutorialProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
