/*
 * Runs the part of a task in which a floating chat-head bubble sits over the host app. It works as
 * a TaskActionHandler state. onEnter starts the pending presentation, sized from the bubble
 * configuration, with chat heads shown. handleAction then reacts to four kinds of action:
 * presentation finishing, device rotation, activity change and a tap on the bubble. Any other
 * action goes to the base task handler. onExit stops the presentation and tells the study callback
 * that the navigation task has ended. Every branch that reads chatHeadsManager throws
 * UninitializedPropertyAccessException if the injector has not set it first.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.facade.ZalviriaSDKCallback;
import com.zalviria.sdk.presentation.PresentationController;

public final class ChatHeadsHandler extends TaskActionHandler {

    /**
     * Set by ChatHeadsHandlerInjector.injectChatHeadsManager, so it must stay non-private.
     */
    public ChatHeadsManager chatHeadsManager;

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action.getIdentifier()) {
            case PresentationFinished:
                // The task is reset and restarted only on the first PresentationFinished after
                // interactivity was off. Later ones skip the restart, because setInteractive(true)
                // keeps this test false.
                if (!getStateMachine().isInteractive()) {
                    getStateMachine().setInteractive(true);
                    resetTaskInfo();
                    startTask();
                }
                ChatHeadsManager chatHeadsManager = this.chatHeadsManager;
                if (chatHeadsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // Turns the bubble back on after TaskChatHeadsClicked disabled it before leaving
                // for the floating bar.
                chatHeadsManager.getView().setEnabled(true);
                // Replays an action the state machine stored earlier, if one exists, once the
                // bubble is usable again.
                getStateMachine().dispatchNextStoredAction();
                // Both the study and its callback may be null; in that case the start notice is
                // just skipped.
                Study study = getStateMachine().getStudy();
                if (study != null) {
                    ZalviriaSDKCallback callback = study.getCallback();
                    if (callback != null) {
                        callback.onNavigationTaskStart();
                    }
                }
                RecordManager recordManager = getRecordManager();
                ChatHeadsManager chatHeadsManager2 = this.chatHeadsManager;
                if (chatHeadsManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // Hands the bubble view to the record manager. This happens only after the view
                // was enabled and the start callback fired.
                recordManager.attachView((View) chatHeadsManager2.getView());
                return;
            case RotateDevice:
                ChatHeadsManager chatHeadsManager3 = this.chatHeadsManager;
                if (chatHeadsManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // After a rotation the screen size changes, so the bubble is placed again.
                chatHeadsManager3.reposition();
                return;
            case ActivityChanged:
                ChatHeadsManager chatHeadsManager4 = this.chatHeadsManager;
                if (chatHeadsManager4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // A new activity brings a new window, so the bubble is attached to it again.
                chatHeadsManager4.attachToWindow();
                return;
            case TaskChatHeadsClicked:
                ChatHeadsManager chatHeadsManager5 = this.chatHeadsManager;
                if (chatHeadsManager5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // Disabling the bubble before the state change blocks more taps until the next
                // PresentationFinished enables it.
                chatHeadsManager5.getView().setEnabled(false);
                getStateMachine().changeState(ScreenFactory.create(FloatingBarController.class));
                return;
            default:
                super.handleAction(action);
        }
    }

    @Override
    public void onEnter() {
        PresentationController control = getPresentationLifecycle().getPendingPresentation();
        ChatHeadsManager chatHeadsManager = this.chatHeadsManager;
        if (chatHeadsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
        }
        // The bounds come from the bubble config before the chat heads are shown. The chain then
        // ends by starting the presentation.
        control.setContentBounds(chatHeadsManager.getBubbleConfig()).showChatHeads().dismiss().startPresentation();
    }

    @Override
    public void onExit() {
        // Stops the presentation before the end callback fires, so listeners see the bubble
        // already gone.
        getPresentationLifecycle().stopPresentation();
        Study study = getStateMachine().getStudy();
        if (study != null) {
            ZalviriaSDKCallback callback = study.getCallback();
            if (callback != null) {
                callback.onNavigationTaskEnd();
            }
        }
    }
}
