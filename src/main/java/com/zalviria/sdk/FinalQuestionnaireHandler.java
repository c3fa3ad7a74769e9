/*
 * Shows the final questionnaire page in the inner browser and submits the answers. When the
 * activity is ready the browser is attached, loaded with questionnaire HTML for the current task's
 * type and JSON, and shown as content, after which the load is logged. A next action clears the
 * presentation and queues a submit operation carrying the action's two arrays, with the state
 * machine as listener for the reply; a quit action asks for confirmation before finalizing the
 * study. releaseBrowser logs the dismissal and closes the browser.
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

public final class FinalQuestionnaireHandler extends BaseActionHandler {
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
      // The browser itself is left open here; it is closed later in releaseBrowser.
      this.getPresentationController().pause().removeContent().startPresentation();
      Provider<AppSettings> flowProvider = this.flowOperation;
      if (flowProvider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowOperation");
      }

      AppSettings flow = flowProvider.get();
      flow.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
      // The first array of the action becomes questionsHidden and the second becomes questions;
      // for an action carrying arrays A and B, the operation gets questionsHidden = A and
      // questions = B.
      flow.putParam("questionsHidden", nextAction.getFirstArray());
      flow.putParam("questions", nextAction.getSecondArray());
      // The state machine receives the submit outcome as the operation's listener.
      flow.setActionListener((ActionListener)this.getStateMachine());
      SyncHttpOperationQueue queue = this.syncHttpOperationQueue;
      if (queue == null) {
         Intrinsics.throwUninitializedPropertyAccessException("syncHttpOperationQueue");
      }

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
         // Confirm-then-finalize with true, as in the checklist and initial questionnaire steps;
         // with no coordinator, confirming does nothing further.
         StateMachine.showAlert$default(this.getStateMachine(), (QuitAction)action, (Function0)(new Function0() {
            @Override
            public Object invoke() {
               this.quit();
               return Unit.INSTANCE;
            }

            public final void quit() {
               StudyController studyController = FinalQuestionnaireHandler.this.getStateMachine().getCoordinator();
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
            BrowserController browserController = FinalQuestionnaireHandler.this.getInnerBrowserManager();
            Activity hostActivity = (Activity)activity;
            browserController.attachActivity(hostActivity);
            // Content is requested after the activity is attached and before the view is read, so
            // the view put on screen has the questionnaire load already started.
            FinalQuestionnaireHandler.this.getInnerBrowserManager().loadContent(HtmlType.QUESTIONNAIRE, FinalQuestionnaireHandler.this.getStudyManager().getTaskType(), FinalQuestionnaireHandler.this.getStudyManager().getJson());
            PresentationController presentation = FinalQuestionnaireHandler.this.getPresentationController();
            InnerBrowserView browserView = FinalQuestionnaireHandler.this.getInnerBrowserManager().getInnerBrowserView();
            // A missing view raises a NullPointerException here instead of setting null content.
            if (browserView == null) {
               Intrinsics.throwNpe();
            }

            presentation.setContent((PresentationContent)browserView).showContentContainer().present().startPresentation();
            // Logged only after the presentation chain has started.
            FinalQuestionnaireHandler.this.getLogger().info(FinalQuestionnaireHandler.this.getTag(), "L08E006", "Load final question");
         }
      }));
   }

   @Override
   public void releaseBrowser() {
      // Logged before the null check, so it appears even if the browser was never injected and the
      // next step throws.
      this.getLogger().info(this.getTag(), "L08E007", "Dismiss final question");
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      // Only the browser is closed here (it keeps its page, on which the next state is rendered);
      // the presentation was already cleared in submitQuestionnaire.
      browserController.close();
   }

   public final BrowserController getInnerBrowserManager() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      return browserController;
   }

   /**
    * Same lazy-check pattern as getInnerBrowserManager: throws naming studyManager instead of
    * returning null.
    */
   public final TaskModel getStudyManager() {
      TaskModel manager = this.studyManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("studyManager");
      }

      return manager;
   }
}
