/*
 * Runs a task inside an in-app browser opened at the task's URL. When an activity is ready, the
 * browser controller gets the activity. It opens the study URL together with the task info URL,
 * and its view is presented. The nextPressed flag holds back timeout, validate and
 * intercept-question actions: the state machine stores them until the user presses "next". After
 * that, the handler replays a stored action if there is one, or else moves to the floating bar or
 * the presentation lifecycle state. Quit needs confirmation and marks the study aborted. onExit
 * closes the browser.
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

public final class InnerBrowserTaskHandler extends TaskActionHandler {
    public BrowserController innerBrowserManager;
    /**
     * Starts false. Once WebViewNext sets it to true, the held-back task actions go straight to
     * the base handler.
     */
    private boolean nextPressed;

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
            Study study = InnerBrowserTaskHandler.this.getStateMachine().getStudy();
            if (study != null) {
                study.setAborted(true);
            }
        }
    }

    /**
     * Activity-ready callback. It opens the task page and then presents the browser view.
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

        public final void invoke(ZalviriaActivity zalviriaActivity) {
            Intrinsics.checkParameterIsNotNull(zalviriaActivity, "activity");
            InnerBrowserTaskHandler.this.getInnerBrowserManager().setActivity(zalviriaActivity);
            // The study URL and the task URL are read when the activity becomes ready, not when
            // the state is entered.
            InnerBrowserTaskHandler.this.getInnerBrowserManager().openUrl(InnerBrowserTaskHandler.this.getStudyManager().getStudyUrl(), InnerBrowserTaskHandler.this.getTaskInfoManager().getTaskInfo().getTaskUrl());
            PresentationController presentationController = InnerBrowserTaskHandler.this.getPresentationLifecycle().getPresentationController();
            InnerBrowserView view = InnerBrowserTaskHandler.this.getInnerBrowserManager().getView();
            if (view == null) {
                Intrinsics.throwNpe();
            }
            presentationController.setContent((PresentationContent) view).showContentContainer().present().startPresentation();
        }
    }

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
                // Set before the replay below, so an action replayed from storage is no longer
                // held back.
                this.nextPressed = true;
                // dispatchNextStoredAction returns true when it replayed a stored action. In that
                // case the handler stays in this state and only returns.
                if (!getStateMachine().dispatchNextStoredAction()) {
                    // With nothing stored, the task info decides the next screen. With the
                    // floating bar on, it is FloatingBarController. With it off, it is
                    // PresentationLifecyclePresenter.
                    if (getTaskInfoManager().getTaskInfo().isFloatingBarEnabled()) {
                        getStateMachine().changeState(ScreenFactory.create(FloatingBarController.class));
                        return;
                    } else {
                        getStateMachine().changeState(ScreenFactory.create(PresentationLifecyclePresenter.class));
                        return;
                    }
                } else {
                    return;
                }
            case WebViewQuit:
                // The mask 4 keeps the third parameter of showAlert at its default.
                StateMachine.showAlert$default(getStateMachine(), (QuitAction) action, (Function0) new QuitBrowserAction(), null, 4, null);
                return;
            case TaskTimeout:
            case TaskValidate:
            case TaskNotifyInterceptQuestion:
                // Example: if a TaskTimeout arrives while the page is still open, it is stored.
                // The user then presses next, nextPressed becomes true, and the stored timeout is
                // replayed instead of changing state.
                if (this.nextPressed) {
                    super.handleAction(action);
                    return;
                } else {
                    getStateMachine().storeAction(action);
                    return;
                }
            default:
                // Any other action follows the base task handler's rules.
                super.handleAction(action);
                return;
        }
    }

    @Override
    public void onEnter() {
        getPresentationLifecycle().whenActivityReady(new AttachBrowserAction());
    }

    @Override
    public void onExit() {
        // Unlike the other browser handlers, this reads the pending presentation before it closes
        // the browser.
        getPresentationLifecycle().getPendingPresentation();
        BrowserController browserController = this.innerBrowserManager;
        if (browserController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        browserController.close();
    }
}
