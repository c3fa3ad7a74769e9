package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

/** Handler for web view states */
public final class WebViewActionHandler extends TaskActionHandler {

    /**
     * Pauses and clears the presentation before queueing, so the web content is gone while the
     * submission runs.
     */
    private final void submitQuestionnaire(WebViewNextAction action) {
        getPresentationController()
                .pause()
                .removeContent();
        // Takes a new operation from the provider on each submission, so parameters from an
        // earlier submit are not reused here.
        AppSettings operation = getFlowOperation().get();
        operation.setType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
        operation.putParameter("questionsHidden", action.getFirstArray());
        operation.putParameter("questions", action.getSecondArray());
        // The state machine receives the result, so the next state change is driven by the
        // response rather than by this handler.
        operation.setListener((ActionListener)getStateMachine());
        getSyncHttpOperationQueue().submit(operation);
    }

    /**
     * Throws instead of returning null when injection has not run yet, naming the field in the
     * exception.
     */
    public final BrowserController getInnerBrowserManager() {
        BrowserController browserManager = this.innerBrowserManager;
        if(browserManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        return browserManager;
    }

    /**
     * Handles an action posted to the state machine
     *
     * @param action Action posted
     */
    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ActionIdentifier identifier = action.getIdentifier();
        
        // Determines the action by type
        switch(identifier) {
            case WebViewQuit:

                // Shows the quit confirmation; finalization only happens if the alert invokes
                // QuitCallback.
                StateMachine.showAlert$default(getStateMachine(), (QuitAction)action, (Function0) (new QuitCallback()), null, 4, null);
                return;
            case WebViewNext:
                // Submits the current questionnaire
                submitQuestionnaire((WebViewNextAction)action);
                return;

            // Tasking operation actions are stored in the state machine
            case TaskTimeout:
            case TaskValidate:
                // Timeout and validate are kept for later instead of acted on while the web view
                // is showing.
                getStateMachine().storeAction(action);
                return;
            default:
                break;
        }

        // Handle any other action in the super class
        super.handleAction(action);
    }

    /** Initialize processing a state */
    @Override
    public void initTaskMonitoring() {
        // Attaches the browser view once the presentation activity is available
        this.getPresentationController().whenActivityReady((Function1)(new ActivityReadyCallback()));
    }

    /**
     * Function0 for the initial quit action
     */
    final class QuitCallback extends Lambda implements Function0 {
        QuitCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            quit();
            return Unit.INSTANCE;
        }

        /**
         * Does nothing when the state machine has no coordinator.
         */
        public final void quit() {
            StudyController studyController = getStateMachine().getCoordinator();
            if(studyController != null) {
                // Triggers the study finalization process
                studyController.finalizeStudy(true);
            }
        }
    }

    /**
     * Function0 for the presentation activity ready (inside the host app)
     */
    final class ActivityReadyCallback extends Lambda implements Function1 {
        ActivityReadyCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            attachActivity((ZalviriaActivity)p1);
            return Unit.INSTANCE;
        }

        /**
         * The activity must be set on the browser controller before its view is fetched and placed
         * in the presentation.
         */
        public final void attachActivity(ZalviriaActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Attach the created activity reference to the current browser controller instance
            getInnerBrowserManager().setActivity((Activity)activity);
            PresentationController presentation = getPresentationController().setFullscreenBounds();
            InnerBrowserView view = getInnerBrowserManager().getView();
            // A missing view ends here with an exception instead of attaching null content.
            if(view == null) {
                Intrinsics.throwNpe();
            }

            // Set the presentation content and show the content container in the layout, then start the presentation
            presentation.setContent((PresentationContent)view)
                    .showContentContainer()
                    .present()
                    .startPresentation();
        }
    }

    @Override
    public void releaseBrowser() {
        // Only the content is cleared: the browser keeps its view and page, on which the state
        // machine has rendered the next state's content.
        this.getPresentationController().removeContent();
    }

    public BrowserController innerBrowserManager;
}
