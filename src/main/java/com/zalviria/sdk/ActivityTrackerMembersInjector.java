/*
 * Dagger members injector that fills the six package-private fields of ActivityTracker from
 * providers. injectMembers resolves each provider once, in declaration order, and passes the
 * result to the matching static inject method. The static methods can also be called on their own
 * to set a single field, and they overwrite whatever that field held. The tracker has no
 * constructor dependencies, so it cannot track anything until injectMembers or these setters have
 * run.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityTrackerMembersInjector implements MembersInjector<ActivityTracker> {
   private final Provider<EventManager> sessionStore;
   private final Provider<ApplicationUtils> pageViewTracker;
   private final Provider<FragmentTagTracker> fragmentTracker;
   private final Provider<SurveyTask> eventSink;
   private final Provider<ActionFactory> eventFactory;
   private final Provider<StateMachine> eventRecorder;

   /**
    * Keeps the providers themselves rather than their values, so each injectMembers call asks them
    * again; whether the same instance comes back depends on each provider's binding.
    */
   public ActivityTrackerMembersInjector(Provider<EventManager> sessionStore, Provider<ApplicationUtils> pageViewTracker, Provider<FragmentTagTracker> fragmentTracker, Provider<SurveyTask> eventSink, Provider<ActionFactory> eventFactory, Provider<StateMachine> eventRecorder) {
      this.sessionStore = sessionStore;
      this.pageViewTracker = pageViewTracker;
      this.fragmentTracker = fragmentTracker;
      this.eventSink = eventSink;
      this.eventFactory = eventFactory;
      this.eventRecorder = eventRecorder;
   }

   /**
    * Factory form of the constructor, taking the providers in the same order.
    */
   public static MembersInjector<ActivityTracker> create(Provider<EventManager> sessionStore, Provider<ApplicationUtils> pageViewTracker, Provider<FragmentTagTracker> fragmentTracker, Provider<SurveyTask> eventSink, Provider<ActionFactory> eventFactory, Provider<StateMachine> eventRecorder) {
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
   public void injectMembers(ActivityTracker instance) {
      // Each get runs at injection time, not at use time, so a later change in what a provider
      // returns does not reach an already injected tracker.
      injectSessionStore(instance, (EventManager)this.sessionStore.get());
      injectPageViewTracker(instance, (ApplicationUtils)this.pageViewTracker.get());
      injectFragmentTracker(instance, (FragmentTagTracker)this.fragmentTracker.get());
      injectEventSink(instance, (SurveyTask)this.eventSink.get());
      injectEventFactory(instance, (ActionFactory)this.eventFactory.get());
      injectEventRecorder(instance, (StateMachine)this.eventRecorder.get());
   }
}
