/*
 * Presents an in-app browser questionnaire and submits the answers when the page signals "next".
 * Entering the state waits for an activity, then shows the browser view. WebViewNext clears the
 * presented content. It then builds a SUBMIT_QUESTIONNAIRE operation from a fresh AppSettings,
 * fills in the two answer arrays and queues it on the sync HTTP queue. The state machine is the
 * operation's listener, so the reply comes back there. WebViewQuit asks for confirmation before
 * marking the study aborted. Unknown actions go to dispatchUnimplemented. onExit closes the
 * browser.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class InnerBrowserQuestionnaireHandler extends BaseActionHandler {
    public BrowserController innerBrowserManager;
    /**
     * Holds a provider instead of one instance. Each submission calls get() and configures the
     * object it receives.
     */
    public Provider<AppSettings> flowOperation;
    public SyncHttpOperationQueue syncHttpOperationQueue;

    /**
     * Confirm callback for the quit alert. It sets the study's aborted flag if a study exists.
     */
    private final class QuitBrowserAction extends Lambda implements Function0 {
        QuitBrowserAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            abortStudy();
            return Unit.INSTANCE;
        }

        public final void abortStudy() {
            Study study = InnerBrowserQuestionnaireHandler.this.getStateMachine().getStudy();
            if (study != null) {
                study.setAborted(true);
            }
        }
    }

    /**
     * Runs once an activity is ready. It gives the activity to the browser controller and then
     * presents the controller's view.
     */
    private final class AttachBrowserAction extends Lambda implements Function1 {
        AttachBrowserAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ZalviriaActivity) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ZalviriaActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            InnerBrowserQuestionnaireHandler.this.getInnerBrowserManager().setActivity(activity);
            PresentationController controller = InnerBrowserQuestionnaireHandler.this.getPresentationLifecycle().getPresentationController();
            InnerBrowserView view = InnerBrowserQuestionnaireHandler.this.getInnerBrowserManager().getView();
            if (view == null) {
                Intrinsics.throwNpe();
            }
            controller.setContent((PresentationContent) view).showContentContainer().present().startPresentation();
        }
    }

    public final BrowserController getInnerBrowserManager() {
        BrowserController browserController = this.innerBrowserManager;
        if (browserController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        return browserController;
    }

    /**
     * Removes the active content before queuing the request, so the browser is no longer shown
     * while the submission is pending.
     */
    private final void submitQuestionnaire(WebViewNextAction webViewNextAction) {
        getPresentationLifecycle().getActivePresentation().removeContent().startPresentation();
        Provider<AppSettings> provider = this.flowOperation;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowOperation");
        }
        // Each of the lateinit fields read here throws UninitializedPropertyAccessException if the
        // injector skipped it.
        AppSettings appSettings = provider.get();
        appSettings.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
        // The first array of the action is sent as questionsHidden and the second as questions.
        // Swapping them would change what the server receives.
        appSettings.putParameter("questionsHidden", webViewNextAction.getFirstArray());
        appSettings.putParameter("questions", webViewNextAction.getSecondArray());
        // The state machine will receive the operation's outcome, so moving to the next state is
        // left to it.
        appSettings.setListener(getStateMachine());
        SyncHttpOperationQueue syncHttpOperationQueue2 = this.syncHttpOperationQueue;
        if (syncHttpOperationQueue2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncHttpOperationQueue");
        }
        // Guards against the provider having returned null before it is queued.
        Intrinsics.checkExpressionValueIsNotNull(appSettings, "operation");
        syncHttpOperationQueue2.enqueue(appSettings);
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action.getIdentifier()) {
            case WebViewNext:
                // The cast assumes every WebViewNext action is a WebViewNextAction. Any other
                // class fails here with ClassCastException.
                submitQuestionnaire((WebViewNextAction) action);
                break;
            case WebViewQuit:
                // The mask 4 leaves the third parameter of showAlert at its default.
                StateMachine.showAlert$default(getStateMachine(), (QuitAction) action, (Function0) new QuitBrowserAction(), null, 4, null);
                break;
            default:
                getStateMachine().dispatchUnimplemented(action);
                break;
        }
    }

    @Override
    public void onEnter() {
        getPresentationLifecycle().whenActivityReady(new AttachBrowserAction());
    }

    @Override
    public void onExit() {
        BrowserController browserController = this.innerBrowserManager;
        if (browserController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        // Closes the browser when leaving the state, whether the exit followed a submission or an
        // abort.
        browserController.close();
        getPresentationLifecycle().getPendingPresentation();
    }
}
