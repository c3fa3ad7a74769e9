/*
 * Gives a ZalviriaActivity its PresentationController, StateMachine, ChecklistManager and
 * BoundsUtils. injectMembers() takes one value from each provider and passes it to a static inject
 * method that writes the matching field of the activity; each static method can also be used
 * alone.
 */
package com.zalviria.sdk.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ChecklistManager;
import com.zalviria.sdk.StateMachine;

/**
 * Sets the activity's fields from providers; the constructor assigns the providers, so
 * they are set before injectMembers runs.
 */
public final class ZalviriaActivityMembersInjector implements MembersInjector<ZalviriaActivity> {
   /**
    * Provider names do not match the fields they feed: sessionProvider fills checkListManager,
    * eventTrackerProvider fills boundsUtils and presentationControllerProvider fills
    * presentationManager.
    */
   private Provider<PresentationController> presentationControllerProvider;
   private Provider<StateMachine> stateMachineProvider;
   private Provider<ChecklistManager> sessionProvider;
   private Provider<BoundsUtils> eventTrackerProvider;

   public ZalviriaActivityMembersInjector(Provider<PresentationController> presentationControllerProvider,
       Provider<StateMachine> stateMachineProvider, Provider<ChecklistManager> sessionProvider,
       Provider<BoundsUtils> eventTrackerProvider) {
      this.presentationControllerProvider = presentationControllerProvider;
      this.stateMachineProvider = stateMachineProvider;
      this.sessionProvider = sessionProvider;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   public static void injectSession(ZalviriaActivity instance, ChecklistManager checkListManager) {
      instance.checkListManager = checkListManager;
   }

   public static void injectStateMachine(ZalviriaActivity instance, StateMachine stateMachine) {
      instance.stateMachine = stateMachine;
   }

   public static void injectEventTracker(ZalviriaActivity instance, BoundsUtils eventTracker) {
      instance.boundsUtils = eventTracker;
   }

   public static void injectPresentationController(ZalviriaActivity instance, PresentationController presentationController) {
      instance.presentationManager = presentationController;
   }

   @Override
   public void injectMembers(ZalviriaActivity instance) {
      // Each provider's get() is called once per injectMembers() call, in this order: controller,
      // StateMachine, ChecklistManager, BoundsUtils. All four fields are set before the method
      // returns.
      injectPresentationController(instance,presentationControllerProvider.get());
      injectStateMachine(instance, stateMachineProvider.get());
      injectSession(instance, sessionProvider.get());
      injectEventTracker(instance, eventTrackerProvider.get());
   }
}
