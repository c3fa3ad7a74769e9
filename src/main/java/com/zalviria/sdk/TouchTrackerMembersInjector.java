/*
 * Dagger members injector that resolves the session store, action factory, state machine and
 * logger at injection time and writes them into TouchTracker's package-private fields.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class TouchTrackerMembersInjector implements MembersInjector<TouchTracker> {
   private final Provider<EventManager> sessionStore;
   /**
    * The eventFactory and eventRecorder providers fill the tracker's fields named actionFactory
    * and stateMachine.
    */
   private final Provider<ActionFactory> eventFactory;
   private final Provider<StateMachine> eventRecorder;
   private final Provider<Logger> logger;

   public TouchTrackerMembersInjector(Provider<EventManager> sessionStore, Provider<ActionFactory> eventFactory, Provider<StateMachine> eventRecorder, Provider<Logger> logger) {
      this.sessionStore = sessionStore;
      this.eventFactory = eventFactory;
      this.eventRecorder = eventRecorder;
      this.logger = logger;
   }

   public static MembersInjector<TouchTracker> create(Provider<EventManager> sessionStore, Provider<ActionFactory> eventFactory, Provider<StateMachine> eventRecorder, Provider<Logger> logger) {
      return new TouchTrackerMembersInjector(sessionStore, eventFactory, eventRecorder, logger);
   }

   /**
    * Each static setter writes one field and replaces any value already there; the setter names
    * follow this injector's naming, not the tracker's field names.
    */
   public static void injectEventRecorder(TouchTracker instance, StateMachine eventRecorder) {
      instance.stateMachine = eventRecorder;
   }

   public static void injectEventFactory(TouchTracker instance, ActionFactory eventFactory) {
      instance.actionFactory = eventFactory;
   }

   public static void injectLogger(TouchTracker instance, Logger logger) {
      instance.logger = logger;
   }

   public static void injectSessionStore(TouchTracker instance, EventManager sessionStore) {
      instance.sessionStore = sessionStore;
   }

   @Override
   public void injectMembers(TouchTracker instance) {
      // All four are resolved once per call, in this order; onTouch uses the session store, action
      // factory and state machine, so injection must finish before touches arrive.
      injectSessionStore(instance, (EventManager)this.sessionStore.get());
      injectEventFactory(instance, (ActionFactory)this.eventFactory.get());
      injectEventRecorder(instance, (StateMachine)this.eventRecorder.get());
      injectLogger(instance, (Logger)this.logger.get());
   }
}
