package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

/**
 * Resolves all four TouchTracker dependencies eagerly.
 */
public final class TouchTrackerMembersInjector implements st<TouchTracker> {
   private final tb<EventManager> sessionStore;
   private final tb<ActionFactory> eventFactory;
   private final tb<StateMachine> eventRecorder;
   private final tb<Logger> logger;

   public TouchTrackerMembersInjector(tb<EventManager> sessionStore, tb<ActionFactory> eventFactory, tb<StateMachine> eventRecorder, tb<Logger> logger) {
      this.sessionStore = sessionStore;
      this.eventFactory = eventFactory;
      this.eventRecorder = eventRecorder;
      this.logger = logger;
   }

   public static st<TouchTracker> create(tb<EventManager> sessionStore, tb<ActionFactory> eventFactory, tb<StateMachine> eventRecorder, tb<Logger> logger) {
      return new TouchTrackerMembersInjector(sessionStore, eventFactory, eventRecorder, logger);
   }

   /**
    * Writes the stateMachine field; the eventRecorder name exists only on the injector side.
    */
   public static void injectEventRecorder(TouchTracker instance, StateMachine eventRecorder) {
      instance.stateMachine = eventRecorder;
   }

   /**
    * Writes the actionFactory field even though the parameter is named eventFactory.
    */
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
   public void a(TouchTracker instance) {
      injectSessionStore(instance, (EventManager)this.sessionStore.b());
      injectEventFactory(instance, (ActionFactory)this.eventFactory.b());
      injectEventRecorder(instance, (StateMachine)this.eventRecorder.b());
      injectLogger(instance, (Logger)this.logger.b());
   }
}
