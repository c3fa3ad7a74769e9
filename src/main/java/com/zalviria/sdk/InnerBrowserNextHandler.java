/*
 * Shows an in-app browser view between task steps and moves the flow on when the page signals
 * "next". onEnter waits until an activity is ready, then gives the activity to the browser
 * controller and presents its view. WebViewNext passes the stored nextParams to the state machine.
 * WebViewQuit shows an alert whose confirm action marks the study as aborted. Every other action
 * is reported as unimplemented. onExit closes the browser.
 */
package com.zalviria.sdk;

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

import org.json.JSONObject;

public final class InnerBrowserNextHandler extends BaseActionHandler {
    public BrowserController innerBrowserManager;
    /**
     * Set by setNextParams. It stays null, and is passed on as null, if nothing sets it before
     * WebViewNext arrives.
     */
    private JSONObject nextParams;

    /**
     * Zero-argument callback for the quit alert. When invoked, it flags the study as aborted, if
     * there is a study, and returns Unit.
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
            Study study = InnerBrowserNextHandler.this.getStateMachine().getStudy();
            if (study != null) {
                study.setAborted(true);
            }
        }
    }

    /**
     * One-argument callback that whenActivityReady calls with the activity. The untyped invoke
     * casts its argument and calls the typed version.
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
            // The controller gets the activity before its view is read, so the view exists in the
            // right context.
            InnerBrowserNextHandler.this.getInnerBrowserManager().setActivity(activity);
            PresentationController controller = InnerBrowserNextHandler.this.getPresentationLifecycle().getPresentationController();
            InnerBrowserView view = InnerBrowserNextHandler.this.getInnerBrowserManager().getView();
            // throwNpe fires if the controller has no view yet, which stops the presentation from
            // starting without content.
            if (view == null) {
                Intrinsics.throwNpe();
            }
            // Order matters: content is set first, then the container is shown, then the
            // presentation is made visible and started.
            controller.setContent((PresentationContent) view).showContentContainer().present().startPresentation();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the injector has
     * not run.
     */
    public final BrowserController getInnerBrowserManager() {
        BrowserController browserController = this.innerBrowserManager;
        if (browserController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        return browserController;
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action.getIdentifier()) {
            case WebViewNext:
                getStateMachine().handleState(this.nextParams);
                return;
            case WebViewQuit:
                // The mask 4 makes the third parameter of showAlert take its declared default, so
                // the null passed in that position is ignored.
                StateMachine.showAlert$default(getStateMachine(), (QuitAction) action, (Function0) new QuitBrowserAction(), null, 4, null);
                return;
            default:
                // Unlike the task handlers, this has no parent handler to fall back to, so unknown
                // actions go to the state machine.
                getStateMachine().dispatchUnimplemented(action);
        }
    }

    public final void setNextParams(JSONObject jSONObject) {
        this.nextParams = jSONObject;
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
        browserController.close();
        getPresentationLifecycle().getPendingPresentation();
    }
}
