package com.zalviria.sdk;

import javax.inject.Provider;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The welcome page in the inner browser: the state the study enters when the participant accepts
 * the welcome intercept (and a TBM study's WELCOME state). The study page that the coordinator
 * loaded is shown full screen; its "next" submits the page's answers, and the server's answer moves
 * the state machine on. Quitting asks first and then ends the study.
 */
public class WelcomeState extends BaseActionHandler {
    public BrowserController innerBrowserManager;
    public Provider<AppSettings> flowOperation;
    public SyncHttpOperationQueue syncHttpOperationQueue;

    @Override
    public void registerActivityCallback() {
        getPresentationController().whenActivityReady(new Function1<ZalviriaActivity, Unit>() {
            @Override
            public Unit invoke(ZalviriaActivity activity) {
                innerBrowserManager.attachActivity(activity);
                InnerBrowserView view = innerBrowserManager.getInnerBrowserView();
                if (view != null) {
                    getPresentationController().setFullscreenBounds().setContent((PresentationContent) view)
                            .showContentContainer().present().startPresentation();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void handleAction(Action2 action) {
        switch (action.getIdentifier()) {
            case WebViewNext:
                submit((WebViewNextAction) action);
                break;
            case WebViewQuit:
                StateMachine.showAlert$default(getStateMachine(), (QuitAction) action, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        StudyController coordinator = getStateMachine().getCoordinator();
                        if (coordinator != null) {
                            coordinator.setAborted(true);
                        }
                        return Unit.INSTANCE;
                    }
                }, null, 4, null);
                break;
            default:
                getStateMachine().dispatchUnimplemented(action);
        }
    }

    private void submit(WebViewNextAction action) {
        getPresentationController().pause().removeContent().startPresentation();
        AppSettings operation = flowOperation.get();
        operation.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
        operation.put("questionsHidden", action.getFirstArray());
        operation.put("questions", action.getSecondArray());
        operation.setListener(getStateMachine());
        syncHttpOperationQueue.enqueue(operation);
    }
}
