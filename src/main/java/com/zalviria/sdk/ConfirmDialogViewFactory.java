package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a QuestionnaireLogger through DialogModule.provideQuestionnaireLogger each time it is asked; nothing is cached here.
 */
public final class ConfirmDialogViewFactory implements Factory<QuestionnaireLogger> {
  private final DialogModule module;
  private final Provider<MembersInjector<QuestionnaireLogger>> injectorProvider;

  public ConfirmDialogViewFactory(DialogModule module, Provider<MembersInjector<QuestionnaireLogger>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  public static ConfirmDialogViewFactory create(DialogModule module, Provider<MembersInjector<QuestionnaireLogger>> injectorProvider) {
    return new ConfirmDialogViewFactory(module, injectorProvider);
  }

  public static QuestionnaireLogger provide(DialogModule module, MembersInjector<QuestionnaireLogger> injector) {
    return Preconditions.checkNotNullFromProvides(module.provideQuestionnaireLogger(injector));
  }

  @Override
  public QuestionnaireLogger get() {
    return provide(module, injectorProvider.get());
  }
}
