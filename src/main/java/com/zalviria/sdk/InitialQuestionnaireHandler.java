/*
 * Shows the initial questionnaire page in the inner browser and submits the answers. When the
 * activity is ready the browser is attached, loaded with questionnaire HTML for the current task's
 * type and JSON, and shown as content. A next action clears the presentation and queues a submit
 * operation carrying the action's two arrays, with the state machine as listener; a quit action
 * asks for confirmation before finalizing the study. Other actions go back to the state machine as
 * unimplemented.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class InitialQuestionnaireHandler extends BaseActionHandler {
   public BrowserController innerBrowserManager;
   public SyncHttpOperationQueue syncHttpOperationQueue;
   /**
    * Each submission calls get() on this provider for its own operation.
    */
   public Provider<AppSettings> flowOperation;
   /**
    * Source of the task type and JSON used to load the page.
    */
   public TaskModel studyManager;

   private final void submitQuestionnaire(WebViewNextAction nextAction) {
      // As in the final questionnaire state, only the presentation is cleared: the browser keeps
      // its view and page, on which the next state (the final question) is rendered.
      this.getPresentationController().pause().removeContent().startPresentation();
      Provider<AppSettings> flowProvider = this.flowOperation;
      if (flowProvider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowOperation");
      }

      AppSettings flow = flowProvider.get();
      flow.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
      // The first array of the action becomes questionsHidden and the second becomes questions;
      // for arrays A and B the operation gets questionsHidden = A and questions = B.
      flow.putParam("questionsHidden", nextAction.getFirstArray());
      flow.putParam("questions", nextAction.getSecondArray());
      // The state machine receives the submit outcome as the operation's listener.
      flow.setActionListener((ActionListener)this.getStateMachine());
      SyncHttpOperationQueue queue = this.syncHttpOperationQueue;
      if (queue == null) {
         Intrinsics.throwUninitializedPropertyAccessException("syncHttpOperationQueue");
      }

      // Guards against a null from the provider before the operation is handed to the queue as a
      // FlowRequest.
      Intrinsics.checkExpressionValueIsNotNull(flow, "operation");
      queue.enqueue((FlowRequest)flow);
   }

   @Override
   public void handleAction(Action2 action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      switch (action.getIdentifier()) {
      case WebViewNext:
         // The cast assumes actions with this identifier always arrive as a WebViewNextAction
         // carrying both arrays.
         this.submitQuestionnaire((WebViewNextAction)action);
         break;
      case WebViewQuit:
         // Only the confirm callback is given; it finalizes the study with true, and does nothing
         // when no coordinator is set.
         StateMachine.showAlert$default(this.getStateMachine(), (QuitAction)action, (Function0)(new Function0() {
            @Override
            public Object invoke() {
               this.quit();
               return Unit.INSTANCE;
            }

            public final void quit() {
               StudyController studyController = InitialQuestionnaireHandler.this.getStateMachine().getCoordinator();
               if (studyController != null) {
                  studyController.finalizeStudy(true);
               }

            }
         }), (Function0)null, 4, (Object)null);
         break;
      default:
         this.getStateMachine().dispatchUnimplemented(action);
      }

   }

   @Override
   public void registerActivityCallback() {
      this.getPresentationController().whenActivityReady((Function1)(new Function1() {
         @Override
         public Object invoke(Object activity) {
            this.attach((ZalviriaActivity)activity);
            return Unit.INSTANCE;
         }

         public final void attach(ZalviriaActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            BrowserController browserController = InitialQuestionnaireHandler.this.getInnerBrowserManager();
            Activity hostActivity = (Activity)activity;
            browserController.attachActivity(hostActivity);
            // Content is requested after the activity is attached and before the view is read.
            InitialQuestionnaireHandler.this.getInnerBrowserManager().loadContent(HtmlType.QUESTIONNAIRE, InitialQuestionnaireHandler.this.getStudyManager().getTaskType(), InitialQuestionnaireHandler.this.getStudyManager().getJson());
            PresentationController presentation = InitialQuestionnaireHandler.this.getPresentationController();
            InnerBrowserView browserView = InitialQuestionnaireHandler.this.getInnerBrowserManager().getInnerBrowserView();
            // A missing view raises a NullPointerException here instead of setting null content.
            if (browserView == null) {
               Intrinsics.throwNpe();
            }

            presentation.setContent((PresentationContent)browserView).showContentContainer().present().startPresentation();
         }
      }));
      // Logged right after registering the callback, whether or not the callback has run and the
      // page is on screen yet.
      this.getLogger().info(this.getTag(), "L08E004", "Initial questionnaire presenting");
   }

   @Override
   public void releaseBrowser() {
      // Only logs; the browser stays as it is (see submitQuestionnaire).
      this.getLogger().info(this.getTag(), "L08E005", "Initial questionnaire dismissing");
   }

   public final BrowserController getInnerBrowserManager() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      return browserController;
   }

   /**
    * Throws naming studyManager when injection has not run, rather than returning null.
    */
   public final TaskModel getStudyManager() {
      TaskModel manager = this.studyManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("studyManager");
      }

      return manager;
   }
}
