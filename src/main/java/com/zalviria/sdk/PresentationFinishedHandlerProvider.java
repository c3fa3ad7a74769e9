/*
 * Produces PresentationFinishedHandler objects for Dagger. The stored provider supplies an
 * injector, AppModule2.providePresentationFinishedHandler creates and fills the handler, and the
 * result is checked for null before it is returned.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresentationFinishedHandlerProvider implements Factory {
  private final AppModule2 module;

  private final Provider<MembersInjector<PresentationFinishedHandler>> factory;

  public PresentationFinishedHandlerProvider(AppModule2 module,
      Provider<MembersInjector<PresentationFinishedHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static PresentationFinishedHandlerProvider create(AppModule2 module,
      Provider<MembersInjector<PresentationFinishedHandler>> factory) {
    // Static entry that wraps the constructor and takes the same two arguments.
    return new PresentationFinishedHandlerProvider(module, factory);
  }

  public static PresentationFinishedHandler providePresentationFinishedHandler(AppModule2 module,
      MembersInjector<PresentationFinishedHandler> injector) {
    return Preconditions.checkNotNull(module.providePresentationFinishedHandler(injector), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PresentationFinishedHandler getPresentationFinishedHandler(){
    // Both factory.get() and the module run again on each call, so two calls give two handlers
    // with separately injected fields.
    return providePresentationFinishedHandler(module, factory.get());
  }

  @Override
  public Object get() {
    return getPresentationFinishedHandler();
  }
}
