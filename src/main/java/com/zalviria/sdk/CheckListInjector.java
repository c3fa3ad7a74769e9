/*
 * Fills a checklist handler's dependencies from a set of providers. The four base members go
 * through the MembersInjectors.injectBase overloads, chosen by argument type, and the browser
 * controller and checklist manager through the static setters. The state machine is wrapped by
 * DoubleCheck.lazy, so it is looked up on first use and then reused; every other provider is asked
 * for its value once per injectMembers call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class CheckListInjector implements MembersInjector<CheckListHandler> {
   private final Provider<StateMachine> actionProvider;
   private final Provider<ActionFactory> eventBusProvider;
   private final Provider<PresentationController> presentationProvider;
   private final Provider<Logger> loggerProvider;
   private final Provider<BrowserController> innerBrowserManagerProvider;
   private final Provider<ChecklistManager> checkListManagerProvider;

   /**
    * Only stores the providers; nothing is fetched until injectMembers runs.
    */
   public CheckListInjector(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<ChecklistManager> checkListManagerProvider) {
      this.actionProvider = actionProvider;
      this.eventBusProvider = eventBusProvider;
      this.presentationProvider = presentationProvider;
      this.loggerProvider = loggerProvider;
      this.innerBrowserManagerProvider = innerBrowserManagerProvider;
      this.checkListManagerProvider = checkListManagerProvider;
   }

   /**
    * Same parameter order as the constructor; callers see only the MembersInjector interface.
    */
   public static MembersInjector<CheckListHandler> create(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<ChecklistManager> checkListManagerProvider) {
      return new CheckListInjector(actionProvider, eventBusProvider, presentationProvider, loggerProvider, innerBrowserManagerProvider, checkListManagerProvider);
   }

   @Override
   public void injectMembers(CheckListHandler instance) {
      // DoubleCheck.lazy defers the state machine lookup until the handler first reads it and
      // returns the same instance on every later read.
      MembersInjectors.injectBase(instance, DoubleCheck.lazy(this.actionProvider));
      MembersInjectors.injectBase(instance, this.eventBusProvider.get());
      MembersInjectors.injectBase(instance, this.presentationProvider.get());
      MembersInjectors.injectBase(instance, this.loggerProvider.get());
      // The handler's own fields are set after the base members, each from one get() on its
      // provider.
      setInnerBrowserManager(instance, this.innerBrowserManagerProvider.get());
      setCheckListManager(instance, this.checkListManagerProvider.get());
   }

   /**
    * Plain assignment with no null check; a null here surfaces later as the handler's
    * uninitialized-property exception.
    */
   public static void setCheckListManager(CheckListHandler instance, ChecklistManager checkListManager) {
      instance.checkListManager = checkListManager;
   }

   public static void setInnerBrowserManager(CheckListHandler instance, BrowserController innerBrowserManager) {
      instance.innerBrowserManager = innerBrowserManager;
   }
}
