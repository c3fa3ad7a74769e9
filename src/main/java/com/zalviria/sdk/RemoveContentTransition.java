/*
 * Removes the presented content and the accessory. It fades the content view out over 400 ms, and
 * it removes the accessory with a 400 ms timed callback that then detaches it. pendingAnimations
 * counts what was started, and finishIfIdle calls onFinish only when the last of them has ended.
 * Unlike the dismiss transition, it leaves the activity open.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zalviria.sdk.presentation.Accessory;
import com.zalviria.sdk.presentation.PresentationCommand;
import com.zalviria.sdk.presentation.PresentationContent;

public final class RemoveContentTransition extends ActivityBoundPresenter {

    private int pendingAnimations = 0;

    public RemoveContentTransition() {
        super();
    }

    @Override
    public void configure(Function0<Unit> onFinish) {
        // Both actions are cleared first. TransitionSelector picks this transition while either
        // action is set, so when it is asked again it moves on to the next pending action.
        getManager().removeAction(PresentationCommand.REMOVE_CONTENT);
        getManager().removeAction(PresentationCommand.DETACH_ACCESSORY);
        final PresentationContent content = getActivity().getContent();
        if (content != null) {
            // Counted before the fade starts, so its end callback has a slot to release.
            pendingAnimations++;
            final Function0<Unit> callback = onFinish;
            content.getView().animate().setDuration(400L)
                    .alpha(0f)
                    .withEndAction(new Runnable() {
                        @Override public final void run() {
                            callFinish(RemoveContentTransition.this, callback);
                        }
                    });
        }

        final Accessory accessory = getActivity().getAccessory();
        if (accessory != null) {
            pendingAnimations++;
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
                    // Detached before the count is released, so the accessory is gone by the time
                    // onFinish can run.
                    getActivity().detachAccessory();
                    callFinish(RemoveContentTransition.this, onFinish);
                }
            }
            accessory.removeTimedCallback(400L, (Function0) (new AccessoryRemovedCallback()));
        }
    }

    // Calls back once every pending animation has ended
    private synchronized void finishIfIdle(Function0<Unit> onFinish) {
        pendingAnimations--;
        // Example: content and an accessory together give a count of 2; the fade end leaves 1, and
        // the accessory callback leaves 0 and calls onFinish.
        if (pendingAnimations == 0) {
            onFinish.invoke();
        }
    }

    public static final void callFinish(RemoveContentTransition this$0, Function0 onFinish) {
        this$0.finishIfIdle(onFinish);
    }
}
