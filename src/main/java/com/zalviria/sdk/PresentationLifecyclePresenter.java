package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for the presentation state.
 */
public final class PresentationLifecyclePresenter extends TaskActionHandler {
    /**
     * Handles an action within this state
     *
     * @param action Action posted
     */
    @Override
    public void handleAction(Action2 action) {
        // Cases below compare raw enum ordinals, so reordering ActionIdentifier changes which
        // actions match.
        Intrinsics.checkNotNullParameter(action, "action");
        ActionIdentifier identifier = action.getIdentifier();
        // Cases compare raw enum ordinals
        int ordinal = identifier.ordinal();
        switch(ordinal) {
            // Ordinal 4 replays the next stored action and skips the superclass handler.
            case 4:
                // Dispatch the next stored action
                getStateMachine().dispatchNextStoredAction();
                break;
            default:
                super.handleAction(action);
                // Ordinal 40 is first handled by the superclass, then also hides the progress
                // view.
                if(ordinal == 40) {
                    // Hide interaction progress view
                    StudyController studyController = getStateMachine().getCoordinator();
                    if(studyController != null) {
                        StudyView studyView = studyController.getStudyListener();
                        if(studyView != null) {
                            studyView.hideProgress();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initTaskMonitoring() {
        // Dismiss the previous presentation content, then start the presentation
        getPresentationController().dismiss().startPresentation();
        // The guard keeps a second call from resetting and restarting a task that is already
        // running.
        if(!getStateMachine().isInteractive()) {
            // Set the state machine to interactive mode, reset the task info, then start the task
            getStateMachine().setInteractive(true);
            resetTaskInfo();
            startTask();
        }
    }

    @Override
    public void releaseBrowser() {
        // Clears the study view only when both a coordinator and its listener exist.
        StudyController studyController = getStateMachine().getCoordinator();
        if(studyController != null) {
            StudyView studyView = studyController.getStudyListener();
            if(studyView != null) {
                studyView.clear();
            }
        }
    }
}
