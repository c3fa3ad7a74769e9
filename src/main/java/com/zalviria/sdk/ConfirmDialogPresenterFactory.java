package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireCondition through DialogModule.provideQuestionnaireCondition each time it is asked; nothing is cached here.
 */
public final class ConfirmDialogPresenterFactory implements Factory<QuestionnaireCondition> {
  private final DialogModule module;
  private final Provider<MembersInjector<QuestionnaireCondition>> injectorProvider;

  public ConfirmDialogPresenterFactory(DialogModule module, Provider<MembersInjector<QuestionnaireCondition>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ConfirmDialogPresenterFactory create(DialogModule module, Provider<MembersInjector<QuestionnaireCondition>> injectorProvider) {
    return new ConfirmDialogPresenterFactory(module, injectorProvider);
  }

  public static QuestionnaireCondition provide(DialogModule module, MembersInjector<QuestionnaireCondition> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideQuestionnaireCondition(injector));
  }

  @Override
  public QuestionnaireCondition get() {
    return provide(module, injectorProvider.get());
  }
}
