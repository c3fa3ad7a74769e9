/*
 * Drives the main study page in the inner browser and decides which screen follows it. When the
 * activity is ready the browser view is attached and presented with chat heads hidden. A next
 * action picks the next screen from the task model, a back press finalizes the study, and
 * returning to the foreground finalizes it only for one question type. releaseBrowser releases the
 * browser and hides, dismisses and empties the presentation.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class StudyBrowserHandler extends BaseActionHandler {
   /**
    * Read through getInnerBrowserManager, which throws if injection never ran.
    */
   public BrowserController innerBrowserManager;
   /**
    * Consulted on each next and foreground action for finality and question type.
    */
   public TaskModel studyManager;

   @Override
   public void handleAction(Action2 action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      StudyController studyController;
      switch (action.getIdentifier()) {
      // Three outcomes: isNotFinal() true with type TI goes to AppLifecycleStudyController; true
      // with any other type, or false, goes to the presentation-finished screen. Example: a final
      // task of type TI still ends at PresentationFinishedHandler, because the type is read only
      // when isNotFinal() is true.
      case WebViewNext: {
         TaskModel manager = this.studyManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
         }
         if (manager.isNotFinal()) {
            TaskModel currentManager = this.studyManager;
            if (currentManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("studyManager");
            }
            if (currentManager.getQuestionType() == QuestionType.TI) {
               this.getStateMachine().changeStateTo(ScreenFactory.createScreen(AppLifecycleStudyController.class));
            } else {
               this.getStateMachine().changeStateTo(ScreenFactory.createScreen(PresentationFinishedHandler.class));
            }
         } else {
            this.getStateMachine().changeStateTo(ScreenFactory.createScreen(PresentationFinishedHandler.class));
         }
         break;
      }
      case BackButtonPressed:
         // A back press ends the study at once with false, without the confirmation the
         // questionnaire steps show on quit.
         studyController = this.getStateMachine().getCoordinator();
         if (studyController != null) {
            studyController.finalizeStudy(false);
         }
         break;
      case AppWillEnterForeground: {
         TaskModel manager = this.studyManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
         }
         // Only TBM tasks end on returning to the foreground; for every other type the action is
         // dropped, not forwarded as unimplemented.
         if (manager.getQuestionType() == QuestionType.TBM) {
            studyController = this.getStateMachine().getCoordinator();
            if (studyController != null) {
               studyController.finalizeStudy(false);
            }
         }
         break;
      }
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
            BrowserController browserController = StudyBrowserHandler.this.getInnerBrowserManager();
            Activity hostActivity = (Activity)activity;
            browserController.attachActivity(hostActivity);
            PresentationController presentation = StudyBrowserHandler.this.getPresentationController();
            InnerBrowserView browserView = StudyBrowserHandler.this.getInnerBrowserManager().getInnerBrowserView();
            if (browserView == null) {
               Intrinsics.throwNpe();
            }

            // hideChatHeads appears only in this chain; the other browser steps present without
            // it.
            presentation.setContent((PresentationContent)browserView).showContentContainer().hideChatHeads().present().startPresentation();
         }
      }));
   }

   @Override
   public void releaseBrowser() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      // The browser is released here, where the questionnaire steps either close it or leave it as
      // is; then the presentation is hidden, dismissed and emptied.
      browserController.release();
      this.getPresentationController().hideContentContainer().dismiss().removeContent().startPresentation();
   }

   public final BrowserController getInnerBrowserManager() {
      BrowserController browserController = this.innerBrowserManager;
      if (browserController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
      }

      return browserController;
   }
}
