package com.zalviria.sdk;

/**
 * Resolves all six ActivityTracker dependencies eagerly when injecting.
 */
public final class ActivityTrackerMembersInjector implements st<ActivityTracker> {
   private final tb<EventManager> sessionStore;
   private final tb<ApplicationUtils> pageViewTracker;
   private final tb<FragmentTagTracker> fragmentTracker;
   private final tb<SurveyTask> eventSink;
   private final tb<ActionFactory> eventFactory;
   private final tb<StateMachine> eventRecorder;

   public ActivityTrackerMembersInjector(tb<EventManager> sessionStore, tb<ApplicationUtils> pageViewTracker, tb<FragmentTagTracker> fragmentTracker, tb<SurveyTask> eventSink, tb<ActionFactory> eventFactory, tb<StateMachine> eventRecorder) {
      this.sessionStore = sessionStore;
      this.pageViewTracker = pageViewTracker;
      this.fragmentTracker = fragmentTracker;
      this.eventSink = eventSink;
      this.eventFactory = eventFactory;
      this.eventRecorder = eventRecorder;
   }

   public static st<ActivityTracker> create(tb<EventManager> sessionStore, tb<ApplicationUtils> pageViewTracker, tb<FragmentTagTracker> fragmentTracker, tb<SurveyTask> eventSink, tb<ActionFactory> eventFactory, tb<StateMachine> eventRecorder) {
      return new ActivityTrackerMembersInjector(sessionStore, pageViewTracker, fragmentTracker, eventSink, eventFactory, eventRecorder);
   }

   public static void injectEventRecorder(ActivityTracker instance, StateMachine eventRecorder) {
      instance.eventRecorder = eventRecorder;
   }

   public static void injectEventFactory(ActivityTracker instance, ActionFactory eventFactory) {
      instance.eventFactory = eventFactory;
   }

   public static void injectEventSink(ActivityTracker instance, SurveyTask eventSink) {
      instance.eventSink = eventSink;
   }

   public static void injectSessionStore(ActivityTracker instance, EventManager sessionStore) {
      instance.sessionStore = sessionStore;
   }

   public static void injectPageViewTracker(ActivityTracker instance, ApplicationUtils pageViewTracker) {
      instance.pageViewTracker = pageViewTracker;
   }

   public static void injectFragmentTracker(ActivityTracker instance, FragmentTagTracker fragmentTracker) {
      instance.fragmentTracker = fragmentTracker;
   }

   @Override
   public void a(ActivityTracker instance) {
      injectSessionStore(instance, (EventManager)this.sessionStore.b());
      injectPageViewTracker(instance, (ApplicationUtils)this.pageViewTracker.b());
      injectFragmentTracker(instance, (FragmentTagTracker)this.fragmentTracker.b());
      injectEventSink(instance, (SurveyTask)this.eventSink.b());
      injectEventFactory(instance, (ActionFactory)this.eventFactory.b());
      injectEventRecorder(instance, (StateMachine)this.eventRecorder.b());
   }
}
