/*
 * Dagger factory that returns a new QuestionnaireStep, the type CoordinatorSelector returns for
 * TI, on each get. It fetches the members injector from injectorProvider and lets InjectionModule
 * build and inject the step, then checks the result.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireStepProvider implements Factory<QuestionnaireStep> {
  private final InjectionModule module;

  private final Provider<MembersInjector<QuestionnaireStep>> injectorProvider;

  public QuestionnaireStepProvider(InjectionModule module,
      Provider<MembersInjector<QuestionnaireStep>> injectorProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public QuestionnaireStep get() {
    return provideQuestionnaireStep(module, injectorProvider.get());
  }

  public static QuestionnaireStepProvider create(InjectionModule module,
      Provider<MembersInjector<QuestionnaireStep>> injectorProvider) {
    return new QuestionnaireStepProvider(module, injectorProvider);
  }

  public static QuestionnaireStep provideQuestionnaireStep(InjectionModule instance,
      MembersInjector<QuestionnaireStep> injector) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideQuestionnaireStep(injector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
