/*
 * Handles the checklist step of a study shown in the shared inner browser. When the presentation's
 * activity becomes ready, registerActivityCallback attaches that activity to the browser and puts
 * the browser view on screen. handleAction then reacts to actions from the page: a next action
 * moves the state machine to the checklist screen and hands the current activity to the checklist
 * manager, a quit action asks for confirmation before finalizing the study, and anything else goes
 * back to the state machine as unimplemented. Both injected fields are null-checked on each read
 * and throw when injection never ran.
 */
package com.zalviria.sdk;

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

public final class CheckListHandler extends BaseActionHandler {
   /**
    * Browser whose view becomes the presentation content; read through getInnerBrowserManager,
    * which throws if it was never injected.
    */
   public BrowserController innerBrowserManager;
   /**
    * Receives the host activity once the checklist screen is current.
    */
   public ChecklistManager checkListManager;

   @Override
   public void handleAction(Action2 action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      switch (action.getIdentifier()) {
      case WebViewNext:
         // The state is switched before the manager is checked, so if checkListManager was never
         // injected the exception is thrown after the state machine has already moved on.
         this.getStateMachine().changeStateTo(ScreenFactory.createScreen(ChecklistState.class));
         ChecklistManager manager = this.checkListManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkListManager");
         }

         // No activity attached yet means a NullPointerException here instead of null being passed
         // to the manager.
         ZalviriaActivity activity = this.getPresentationController().getActivity();
         if (activity == null) {
            Intrinsics.throwNpe();
         }

         Activity hostActivity = (Activity)activity;
         manager.attachActivity(hostActivity);
         break;
      case WebViewQuit:
         // Only the confirm callback is given (the second callback is null); it finalizes the
         // study with true, and does nothing when no coordinator is set.
         StateMachine.showAlert$default(this.getStateMachine(), (QuitAction)action, (Function0)(new Function0() {
            @Override
            public Object invoke() {
               this.quit();
               return Unit.INSTANCE;
            }

            public final void quit() {
               StudyController studyController = CheckListHandler.this.getStateMachine().getCoordinator();
               if (studyController != null) {
                  studyController.finalizeStudy(true);
               }

            }
         }), (Function0)null, 4, (Object)null);
         break;
      default:
         // Actions this step does not handle, such as a back press, are returned to the state
         // machine.
         this.getStateMachine().dispatchUnimplemented(action);
      }

   }

   @Override
   public void registerActivityCallback() {
      // The callback attaches the activity to the browser before reading its view, then sets that
      // view as content and presents it.
      this.getPresentationController().whenActivityReady((Function1)(new Function1() {
         @Override
         public Object invoke(Object activity) {
            this.attach((ZalviriaActivity)activity);
            return Unit.INSTANCE;
         }

         public final void attach(ZalviriaActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            BrowserController browserController = CheckListHandler.this.getInnerBrowserManager();
            Activity hostActivity = (Activity)activity;
            browserController.attachActivity(hostActivity);
            // Unlike the other steps, the chain runs on the presentation returned by
            // getPresentation() rather than on the controller itself.
            PresentationController presentation = CheckListHandler.this.getPresentationController().getPresentation();
            InnerBrowserView browserView = CheckListHandler.this.getInnerBrowserManager().getInnerBrowserView();
            if (browserView == null) {
               Intrinsics.throwNpe();
            }

            presentation.setContent((PresentationContent)browserView).showContentContainer().present().startPresentation();
         }
      }));
   }

   @Override
   public void releaseBrowser() {
      // Only the content is removed: the browser keeps its view and page, on which the states
      // after the checklist (a question, the final page) are rendered.
      this.getPresentationController().removeContent();
   }

   /**
    * Throws an uninitialized-property exception naming the field when injection has not run,
    * rather than returning null.
    */
   public final BrowserController getInnerBrowserManager() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      return browserController;
   }
}
