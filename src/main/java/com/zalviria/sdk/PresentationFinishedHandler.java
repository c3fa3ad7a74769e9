/*
 * Ends the study without confirmation once the presentation finishes: a PresentationFinished
 * action finalizes the study with false if a coordinator is set, and any other action goes back to
 * the state machine as unimplemented.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class PresentationFinishedHandler extends BaseActionHandler {
   @Override
   public void handleAction(Action2 action) {
      Intrinsics.checkParameterIsNotNull(action, "action");
      StudyController studyController;
      switch (action.getIdentifier()) {
      case PresentationFinished:
         studyController = this.getStateMachine().getCoordinator();
         if (studyController != null) {
            studyController.finalizeStudy(false);
         }
         break;
      default:
         this.getStateMachine().dispatchUnimplemented(action);
      }

   }
}
