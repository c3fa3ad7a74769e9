/*
 * Injects a study browser handler: the four base members through MembersInjectors.injectBase, then
 * the browser controller and task model through the static setters. The state machine is wrapped
 * by DoubleCheck.lazy, so it is looked up on first use and then reused; every other provider is
 * asked for its value once per injectMembers call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class StudyBrowserHandlerInjector implements MembersInjector<StudyBrowserHandler> {
   private final Provider<StateMachine> actionProvider;
   private final Provider<ActionFactory> eventBusProvider;
   private final Provider<PresentationController> presentationProvider;
   private final Provider<Logger> loggerProvider;
   private final Provider<BrowserController> innerBrowserManagerProvider;
   private final Provider<TaskModel> studyManagerProvider;

   /**
    * Only stores the providers; nothing is fetched until injectMembers runs.
    */
   public StudyBrowserHandlerInjector(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<TaskModel> studyManagerProvider) {
      this.actionProvider = actionProvider;
      this.eventBusProvider = eventBusProvider;
      this.presentationProvider = presentationProvider;
      this.loggerProvider = loggerProvider;
      this.innerBrowserManagerProvider = innerBrowserManagerProvider;
      this.studyManagerProvider = studyManagerProvider;
   }

   /**
    * Same parameter order as the constructor; callers see only the MembersInjector interface.
    */
   public static MembersInjector<StudyBrowserHandler> create(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<TaskModel> studyManagerProvider) {
      return new StudyBrowserHandlerInjector(actionProvider, eventBusProvider, presentationProvider, loggerProvider, innerBrowserManagerProvider, studyManagerProvider);
   }

   @Override
   public void injectMembers(StudyBrowserHandler instance) {
      // DoubleCheck.lazy defers the state machine lookup until first read and returns the same
      // instance afterwards.
      MembersInjectors.injectBase(instance, DoubleCheck.lazy(this.actionProvider));
      MembersInjectors.injectBase(instance, this.eventBusProvider.get());
      MembersInjectors.injectBase(instance, this.presentationProvider.get());
      MembersInjectors.injectBase(instance, this.loggerProvider.get());
      // The handler's own fields are set after the base members, each from one get() on its
      // provider.
      setInnerBrowserManager(instance, this.innerBrowserManagerProvider.get());
      setStudyManager(instance, this.studyManagerProvider.get());
   }

   /**
    * Plain assignment with no null check; a null here surfaces later as the handler's
    * uninitialized-property exception.
    */
   public static void setInnerBrowserManager(StudyBrowserHandler instance, BrowserController innerBrowserManager) {
      instance.innerBrowserManager = innerBrowserManager;
   }

   public static void setStudyManager(StudyBrowserHandler instance, TaskModel studyManager) {
      instance.studyManager = studyManager;
   }
}
