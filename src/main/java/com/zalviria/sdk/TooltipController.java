/*
 * Shows a tooltip next to the chat heads. It moves to the chat heads state when the tooltip is
 * dismissed or tapped, when the chat heads are clicked, or when the app comes to the foreground.
 * present sets up the chat heads as disabled, takes the content bounds from their bubble config,
 * attaches the tooltip as an accessory and schedules its automatic dismissal. dismiss undoes these
 * steps in turn. handleAction handles rotation and chat head positioning itself and passes any
 * other action to the state machine.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.Accessory;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;

/**
 * High level controller for the tooltip screen.
 */
public final class TooltipController extends BaseActionHandler {

    /**
     * Public fields set by TooltipControllerInjector.
     */
    public TooltipPresenter tooltipManager;
    public ChatHeadsManager chatHeadsManager;
    public TaskModel taskInfoManager;
    public AppCloseDetector appClosedDetector;

    
    public final TooltipPresenter getTooltipManager() {
        TooltipPresenter init =tooltipManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tooltipManager");
        }
        return init;
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");

        switch (action.getIdentifier()) {
            case TooltipDismiss: {
                // A dismiss while the app is in the background is ignored. Otherwise the case has
                // no break and falls into the chat heads transition below.
                if (appClosedDetector.inBackground) {
                    return;
                }
               
            }
            case OverlayTapped:
            case TaskChatHeadsClicked:
            case AppWillEnterForeground: {
                getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(ChatHeadsHandler.class));
                return;
            }
            // Rotation only repositions the chat heads; the bounds are reapplied in the
            // ChatHeadsPositioned case, not here.
            case RotateDevice: {
                chatHeadsManager.reposition();
                return;
            }
            case ChatHeadsPositioned: {
                PresentationController presentationController = getPresentationController();
                // The content bounds follow the bubble config, the same source that present uses.
                presentationController.applyContentBounds(chatHeadsManager.getBubbleConfig());
                return;
            }
            default: {
                getStateMachine().processAction(action);
                return;
            }
        }
    }
    

    @Override
    public void present() {
        getPresentationController().whenActivityReady(new Function1() {
            @Override
            public Object invoke(Object activity) {
                show((ZalviriaActivity)activity);
                return Unit.INSTANCE;
            }
            
            public void show(ZalviriaActivity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                chatHeadsManager.initialize();
                // The chat heads stay disabled while the tooltip is shown; dismiss calls
                // setDisabled(false) on them again.
                chatHeadsManager.setDisabled(true);

                getPresentationController().setContentBounds(chatHeadsManager.getBubbleConfig())
                        .attachAccessory((Accessory) getTooltipManager().createTooltipView(activity))
                        .showChatHeads().hideContentContainer().present().startPresentation();
                // Auto dismissal is scheduled after the presentation starts. dismiss cancels it,
                // so a manual dismiss leaves no pending auto dismissal.
                getTooltipManager().scheduleAutoDismiss();
                getLogger().logMessage(getLogTag(), "L02E006", "Presenting tooltip...");
            }
        });

    }

    @Override
    public void dismiss() {
        chatHeadsManager.setDisabled(false);
        chatHeadsManager.getView().setEnabled(false);
        tooltipManager.cancelAutoDismiss();
        getPresentationController().detachAccessory().dismiss();
        getLogger().logMessage(getLogTag(), "L02E007", "Dismissing tooltip...");
    }
    
    /**
     * Returns chatHeadsManager, throwing UninitializedPropertyAccessException if injection has not
     * set it.
     */
    public final ChatHeadsManager getChatHeadsManager() {
        ChatHeadsManager init =chatHeadsManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
        }
        return init;
    }

}
