/*
 * Dagger factory for StudyBrowserHandler. It defers to AppModule2.provideStudyBrowserHandler,
 * passing an injector fetched from the stored provider at call time.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyBrowserHandlerProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<StudyBrowserHandler>> factory;

  public StudyBrowserHandlerProvider(AppModule2 module,
      Provider<MembersInjector<StudyBrowserHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static StudyBrowserHandlerProvider create(AppModule2 module,
      Provider<MembersInjector<StudyBrowserHandler>> factory) {
    return new StudyBrowserHandlerProvider(module, factory);
  }

  public static StudyBrowserHandler provideStudyBrowserHandler(AppModule2 module,
      MembersInjector<StudyBrowserHandler> injector) {
    // Throws a NullPointerException with this message if the module yields null; otherwise it
    // returns the handler as built.
    return Preconditions.checkNotNull(module.provideStudyBrowserHandler(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public StudyBrowserHandler getStudyBrowserHandler(){
    return provideStudyBrowserHandler(module, factory.get());
  }

  @Override
  public Object get() {
    // get() returns the same kind of new handler as getStudyBrowserHandler, only typed as Object.
    return getStudyBrowserHandler();
  }
}
