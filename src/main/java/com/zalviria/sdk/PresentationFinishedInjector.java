/*
 * Injects a presentation-finished handler, which has no fields of its own, so only the four base
 * members are set. They go through FieldInjector.injectField, not the MembersInjectors.injectBase
 * used by the other injectors, each overload chosen by argument type. The state machine is wrapped
 * by DoubleCheck.lazy and looked up on first use.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class PresentationFinishedInjector implements MembersInjector<PresentationFinishedHandler> {
   private final Provider<StateMachine> actionProvider;
   private final Provider<ActionFactory> eventBusProvider;
   private final Provider<PresentationController> presentationProvider;
   private final Provider<Logger> loggerProvider;

   /**
    * Only stores the providers; nothing is fetched until injectMembers runs.
    */
   public PresentationFinishedInjector(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider) {
      this.actionProvider = actionProvider;
      this.eventBusProvider = eventBusProvider;
      this.presentationProvider = presentationProvider;
      this.loggerProvider = loggerProvider;
   }

   public static MembersInjector<PresentationFinishedHandler> create(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider) {
      return new PresentationFinishedInjector(actionProvider, eventBusProvider, presentationProvider, loggerProvider);
   }

   @Override
   public void injectMembers(PresentationFinishedHandler instance) {
      // Memoized by DoubleCheck: fetched on first read and reused; the other three are fetched
      // right away.
      FieldInjector.injectField(instance, DoubleCheck.lazy(this.actionProvider));
      FieldInjector.injectField(instance, this.eventBusProvider.get());
      FieldInjector.injectField(instance, this.presentationProvider.get());
      FieldInjector.injectField(instance, this.loggerProvider.get());
   }
}
