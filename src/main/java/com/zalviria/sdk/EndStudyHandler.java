/*
 * Handles the end-of-study screen. Once the activity is ready the browser is re-attached and the
 * presentation is paused, presented and started again, without setting new content. A next action
 * restarts the task by queueing a restart operation whose outcome goes to the state machine; an
 * end-study action finalizes the study, releases the browser and shows the action's text as the
 * end message. Other actions go back to the state machine as unimplemented.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class EndStudyHandler extends BaseActionHandler {
   public BrowserController innerBrowserManager;
   public SyncHttpOperationQueue syncHttpOperationQueue;
   /**
    * A provider rather than an instance: each restart calls get() for its own operation.
    */
   public Provider<AppSettings> flowOperation;
   public ApplicationUtils applicationUtils;

   /**
    * Finalizes with false, while the quit paths of the other steps pass true. With no coordinator
    * that step is skipped, but the release and message still run, and each throws if its field was
    * never injected.
    */
   private final void endStudy(EndStudyAction endAction) {
      StudyController studyController = this.getStateMachine().getCoordinator();
      if (studyController != null) {
         studyController.finalizeStudy(false);
      }

      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      browserController.release();
      ApplicationUtils utils = this.applicationUtils;
      if (utils == null) {
         Intrinsics.throwUninitializedPropertyAccessException("applicationUtils");
      }

      utils.showEndMessage(endAction.getText());
   }

   /**
    * The presentation is paused before the request is queued; the state machine, set as listener,
    * receives the outcome.
    */
   private final void restartTask() {
      this.getPresentationController().pause();
      Provider<AppSettings> flowProvider = this.flowOperation;
      if (flowProvider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowOperation");
      }

      AppSettings flow = flowProvider.get();
      flow.setOperationType(FlowOperationType.RESTART_TASK);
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
         this.restartTask();
         break;
      case WebViewEndStudy:
         // The cast assumes every action with this identifier is an EndStudyAction.
         this.endStudy((EndStudyAction)action);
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
            BrowserController browserController = EndStudyHandler.this.getInnerBrowserManager();
            Activity hostActivity = (Activity)activity;
            browserController.attachActivity(hostActivity);
            // No content is set here, so the container shows whatever an earlier step left in it.
            EndStudyHandler.this.getPresentationController().pause().present().startPresentation();
         }
      }));
   }

   public final BrowserController getInnerBrowserManager() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      return browserController;
   }
}
