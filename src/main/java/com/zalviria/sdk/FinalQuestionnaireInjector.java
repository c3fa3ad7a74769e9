/*
 * Injects a final questionnaire handler: the four base members through
 * MembersInjectors.injectBase, then the browser controller, the operation provider, the request
 * queue and the task model. The state machine is wrapped by DoubleCheck.lazy, so it is looked up
 * on first use and then reused. The operation provider is handed over as is rather than one value
 * from it, so the handler calls get() itself on each submission. Every other provider is asked for
 * its value once per injectMembers call.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class FinalQuestionnaireInjector implements MembersInjector<FinalQuestionnaireHandler> {
   private final Provider<StateMachine> actionProvider;
   private final Provider<ActionFactory> eventBusProvider;
   private final Provider<PresentationController> presentationProvider;
   private final Provider<Logger> loggerProvider;
   private final Provider<BrowserController> innerBrowserManagerProvider;
   private final Provider<AppSettings> flowOperationProvider;
   private final Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;
   private final Provider<TaskModel> studyManagerProvider;

   /**
    * Only stores the providers; nothing is fetched until injectMembers runs.
    */
   public FinalQuestionnaireInjector(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<AppSettings> flowOperationProvider, Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider, Provider<TaskModel> studyManagerProvider) {
      this.actionProvider = actionProvider;
      this.eventBusProvider = eventBusProvider;
      this.presentationProvider = presentationProvider;
      this.loggerProvider = loggerProvider;
      this.innerBrowserManagerProvider = innerBrowserManagerProvider;
      this.flowOperationProvider = flowOperationProvider;
      this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
      this.studyManagerProvider = studyManagerProvider;
   }

   /**
    * Same parameter order as the constructor; callers see only the MembersInjector interface.
    */
   public static MembersInjector<FinalQuestionnaireHandler> create(Provider<StateMachine> actionProvider, Provider<ActionFactory> eventBusProvider, Provider<PresentationController> presentationProvider, Provider<Logger> loggerProvider, Provider<BrowserController> innerBrowserManagerProvider, Provider<AppSettings> flowOperationProvider, Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider, Provider<TaskModel> studyManagerProvider) {
      return new FinalQuestionnaireInjector(actionProvider, eventBusProvider, presentationProvider, loggerProvider, innerBrowserManagerProvider, flowOperationProvider, syncHttpOperationQueueProvider, studyManagerProvider);
   }

   @Override
   public void injectMembers(FinalQuestionnaireHandler instance) {
      // DoubleCheck.lazy defers the state machine lookup until first read and returns the same
      // instance afterwards.
      MembersInjectors.injectBase(instance, DoubleCheck.lazy(this.actionProvider));
      MembersInjectors.injectBase(instance, this.eventBusProvider.get());
      MembersInjectors.injectBase(instance, this.presentationProvider.get());
      MembersInjectors.injectBase(instance, this.loggerProvider.get());
      setInnerBrowserManager(instance, this.innerBrowserManagerProvider.get());
      // The provider is passed, not provider.get(): this member is resolved later, by the handler.
      setFlowOperation(instance, this.flowOperationProvider);
      setSyncHttpOperationQueue(instance, this.syncHttpOperationQueueProvider.get());
      setStudyManager(instance, this.studyManagerProvider.get());
   }

   /**
    * Plain assignment with no null check; a null here shows up later as the handler's
    * uninitialized-property exception.
    */
   public static void setInnerBrowserManager(FinalQuestionnaireHandler instance, BrowserController innerBrowserManager) {
      instance.innerBrowserManager = innerBrowserManager;
   }

   public static void setSyncHttpOperationQueue(FinalQuestionnaireHandler instance, SyncHttpOperationQueue syncHttpOperationQueue) {
      instance.syncHttpOperationQueue = syncHttpOperationQueue;
   }

   public static void setStudyManager(FinalQuestionnaireHandler instance, TaskModel studyManager) {
      instance.studyManager = studyManager;
   }

   /**
    * A null provider fails only when the handler submits, with the uninitialized-property
    * exception for flowOperation.
    */
   public static void setFlowOperation(FinalQuestionnaireHandler instance, Provider<AppSettings> flowOperation) {
      instance.flowOperation = flowOperation;
   }
}
