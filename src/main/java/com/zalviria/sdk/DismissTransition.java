/*
 * Runs the dismiss animation for the presented activity: it may show chat heads, removes the
 * accessory if there is one, and fades the base view out over 400 ms. pendingAnimations counts the
 * started animations, and each end callback goes through callFinish to finishIfIdle. finishIfIdle
 * decrements the count and, only when it reaches zero, clears the controller's actions, marks it
 * as not presenting, detaches the accessory, clears the content and finishes the activity before
 * calling onFinish.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.presentation.Accessory;
import com.zalviria.sdk.presentation.PresentationCommand;

public final class DismissTransition extends ActivityBoundPresenter {

    public ChatHeadsManager chatHeadsManager;

    private int pendingAnimations = 0;

    public DismissTransition() {
        super();
    }

    @Override
    public void configure(Function0<Unit> onFinish) {
        if (getManager().getAction(PresentationCommand.SHOW_CHAT_HEADS) != null) {
            chatHeadsManager.show(400L);
            getManager().setChatHeadsVisible(true);
        }

        Accessory accessory = getActivity().getAccessory();
        if (accessory != null) {
            // Counted before the removal starts, so its callback has a pending slot to release.
            pendingAnimations++;
            final Function0<Unit> callback = onFinish;
            final class AccessoryRemovedCallback extends Lambda implements Function0 {
                AccessoryRemovedCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    finish();
                    return Unit.INSTANCE;
                }

                public final void finish() {
                    callFinish(DismissTransition.this, callback);
                }
            }
            accessory.removeTimedCallback(400L, (Function0) (new AccessoryRemovedCallback()));
        }

        // The fade of the base view always runs, so at least one callback reaches finishIfIdle.
        pendingAnimations++;
        final View baseView = getActivity().getBaseView();

        baseView.animate().setDuration(400L)
                .alpha(0f).withEndAction(new Runnable() {
            @Override
            public final void run() {
                callFinish(DismissTransition.this, onFinish);
            }
        });
    }

    // Tears the activity down once every pending animation has ended
    private synchronized void finishIfIdle(Function0<Unit> onFinish) {
        pendingAnimations--;
        // Example: with an accessory the count reaches 2; the first end callback leaves 1 and does
        // nothing, and the second leaves 0 and tears the activity down.
        if (pendingAnimations == 0) {
            getManager().clearActions();
            getManager().setPresenting(false);
            getActivity().detachAccessory();

            getActivity().clearContent();
            getActivity().finish();
            // Zero enter and exit animations, so the activity closes without a window transition
            // after the fade.
            getActivity().overridePendingTransition(0, 0);

            onFinish.invoke();
        }
    }

    public static final void callFinish(DismissTransition this$0, Function0 onFinish) {
        this$0.finishIfIdle(onFinish);
    }
}
