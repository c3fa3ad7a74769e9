package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the URL-intercept manager and the three intercept conditions with their loggers. Each provide method makes a fresh instance and fills its fields through the given injector.
 */
public final class DialogModule {
  public final QuestionnaireLogger provideQuestionnaireLogger(MembersInjector<QuestionnaireLogger> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    QuestionnaireLogger target = new QuestionnaireLogger();
    injector.injectMembers(target);
    return target;
  }

  public final QuestionnaireCondition provideQuestionnaireCondition(MembersInjector<QuestionnaireCondition> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    QuestionnaireCondition target = new QuestionnaireCondition();
    injector.injectMembers(target);
    return target;
  }

  public final UrlLogger provideUrlLogger(MembersInjector<UrlLogger> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UrlLogger target = new UrlLogger();
    injector.injectMembers(target);
    return target;
  }

  public final UrlCondition provideUrlCondition(MembersInjector<UrlCondition> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UrlCondition target = new UrlCondition();
    injector.injectMembers(target);
    return target;
  }

  public final ElementLogger provideElementLogger(MembersInjector<ElementLogger> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ElementLogger target = new ElementLogger();
    injector.injectMembers(target);
    return target;
  }

  public final ElementCondition provideElementCondition(MembersInjector<ElementCondition> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    ElementCondition target = new ElementCondition();
    injector.injectMembers(target);
    return target;
  }

  public final UrlInterceptManager2 provideUrlInterceptManager2(MembersInjector<UrlInterceptManager2> injector) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    UrlInterceptManager2 target = new UrlInterceptManager2();
    injector.injectMembers(target);
    return target;
  }
}
