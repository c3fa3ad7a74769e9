/*
 * Drives the floating task bar screen. present waits for an activity, attaches the bar to it, sets
 * the bar view as content with its accessory and bounds, and starts the presentation; dismiss
 * turns recording off and takes the accessory and content down. handleAction turns taps, back and
 * dismiss into a move to the chat heads state, and relayouts the bar on rotation. It hands
 * rotation, task end and any unlisted action on to the TaskActionHandler base. The bar and chat
 * heads managers are public fields set by FloatingBarControllerInjector, and each read checks
 * them, so using them before injection throws.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

/**
 * Handles the floating task bar screen.
 */
public final class FloatingBarController extends TaskActionHandler {
    
    public com.zalviria.sdk.task.floatingbar.FloatingBarController floatingBarManager;
    public ChatHeadsManager chatHeadsManager;
    
    /**
     * Returns the injected bar, throwing Kotlin's UninitializedPropertyAccessException if the
     * injector has not set it yet.
     */
    public final com.zalviria.sdk.task.floatingbar.FloatingBarController getFloatingBarManager() {
        com.zalviria.sdk.task.floatingbar.FloatingBarController init =floatingBarManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingBarManager");
        }
        return init;
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");

        // Cases that return are fully handled here; cases that break or fall through also reach
        // super.handleAction at the end.
        switch (action.getIdentifier()) {
            case TaskBarDismiss:  // fall
            // Both the dismiss action and a tap on the overlay collapse the bar into the chat
            // heads state, without calling the base handler.
            case OverlayTapped: {
                // go to chat heads
                getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(ChatHeadsHandler.class));
                return;
            }
            case RotateDevice: {
                ChatHeadsManager chatHeadsManager = this.chatHeadsManager;
                if (chatHeadsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
                }
                // On rotation the chat heads are moved first; the bar's layout and bounds are
                // redone after that.
                chatHeadsManager.reposition();

                com.zalviria.sdk.task.floatingbar.FloatingBarController floatingBarManager = this.floatingBarManager;
                if (floatingBarManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("floatingBarManager");
                }
                // The bar is released and the accessory laid out again before new bounds are applied,
                // so the layout is not laid over the old screen.
                floatingBarManager.release();
                getPresentationController().updateAccessoryLayout();
                PresentationController presentationController = getPresentationController();
                com.zalviria.sdk.task.floatingbar.FloatingBarController floatingBarManager2 = this.floatingBarManager;
                if (floatingBarManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("floatingBarManager");
                }
                // The bounds come from a new createPresentationConfig call made after the
                // accessory layout update, so they are computed for the rotated screen.
                presentationController.applyContentBounds(floatingBarManager2.createPresentationConfig());
                // break, not return: the rotation also goes on to the base handler below.
                break;
            }
            case PresentationFinished: {
                getFaceTimeManager().onPresentationFinished();
                return;
            }
            case BackButtonPressed: {
                // Back does not close the bar itself; it dispatches TaskBarDismiss through the
                // state machine, so back and the dismiss action share one path.
                getStateMachine().dispatch(ActionIdentifier.TaskBarDismiss);
                return;
            }
            case TaskSuccess: // fall
            case TaskAbandon: {
                // There is no break here. After the accessory and content are removed, control
                // falls into default and then super.handleAction, so the base class still handles
                // the task's success or abandonment.
                getPresentationController().detachAccessory().removeContent();
            }
            default: break;
        }

        super.handleAction(action);
    }

    @Override
    public void present() {
        // The callback receives the activity as a plain Object; invoke casts it to
        // ZalviriaActivity and returns Unit, as Kotlin's Function1 requires.
        getPresentationController().whenActivityReady(new Function1() {
            @Override
            public Object invoke(Object activity) {
                show((ZalviriaActivity) activity);
                return Unit.INSTANCE;
            }

            public void show(ZalviriaActivity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                getFloatingBarManager().attachToActivity(activity);
                // The bar is attached to the activity, released and given the face-time view
                // before any of its views or its config are read below.
                getFloatingBarManager().release();
                getFloatingBarManager().setFaceTimeView(getFaceTimeManager().getFaceTimeView());
                PresentationController presentationController = getPresentationController().setContent(getFloatingBarManager().getFloatingBarView());
                // The rest of the chain runs on the controller returned by setContent, so the
                // accessory, bounds, container visibility, present and start are applied to one
                // instance in this order.
                presentationController.attachAccessory(getFloatingBarManager().getFloatingBarAccessoryView())
                        .setContentBounds(getFloatingBarManager().createPresentationConfig())
                        .showContentContainer().present().startPresentation();
                getLogger().logMessage(getLogTag(), "L02E008", "Presenting floating task bar...");
            }
        });
        
        
    }

    @Override
    public void dismiss() {
        // Recording stops before the bar leaves the screen. The same detachAccessory and
        // removeContent pair is used on task success or abandon in handleAction.
        setRecordingEnabled(false);
        getPresentationController().detachAccessory().removeContent();
        getLogger().logMessage(getLogTag(), "L02E009", "Dismissing floating task bar...");
    }

}
