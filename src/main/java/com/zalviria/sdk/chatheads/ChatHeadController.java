/*
 * Moves the chat head view between states using property animations. show and reset bring it back
 * to full scale and zero offset. moveAside, run by the auto-hide runnable, shrinks it and shifts
 * it sideways. hideAnimated fades it out and then applies the hidden visibility, and pulse shrinks
 * it briefly and lets it spring back. Every method that animates first assigns the shared
 * ChatHeadState and then reads alpha or visibility from it. Auto-hide is one runnable posted on a
 * main-thread Handler: scheduleAutoHide restarts it, and cancelAutoHide or markClicked drops it.
 */
package com.zalviria.sdk.chatheads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.AnimatorListeners;
import com.zalviria.sdk.ViewExtKt;

/**
 * Controls the chat head view: show, hide, pulse and auto-hide animations.
 */
public final class ChatHeadController {

    private View view;

    private ChatHeadState state;

    /**
     * Only show and reset use this duration. moveAside, hideAnimated and pulse use fixed 100 ms
     * steps.
     */
    private long durationMs;

    /**
     * Bound to the main looper, so the auto-hide runnable runs on the UI thread no matter which
     * thread schedules it.
     */
    private Handler handler;

    /**
     * Created once in the constructor so removeCallbacks can find the same instance. A new
     * runnable for each post would leave earlier posts pending.
     */
    private final Runnable autoHideRunnable;

    public ChatHeadController(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.state = ChatHeadState.ACTIVE;
        this.durationMs = 400L;
        this.handler = new Handler(Looper.getMainLooper());
        this.autoHideRunnable = (Runnable) new Runnable() {
            @Override
            public final void run() {
                // Only an ACTIVE chat head hides itself. If it was clicked, hidden or already
                // moved aside when the delay ends, nothing happens.
                if (ChatHeadController.this.getState() == ChatHeadState.ACTIVE) {
                    ChatHeadController.hideInternal(ChatHeadController.this);
                }
            }
        };
    }

    /**
     * Static accessor that lets the anonymous runnables and listeners reach the private view.
     */
    public static final View getView(ChatHeadController chatHeadController) {
        return chatHeadController.view;
    }

    public static final void hideInternal(ChatHeadController chatHeadController) {
        chatHeadController.moveAside();
    }

    private final void moveAside() {
        this.state = ChatHeadState.INACTIVE;
        Point screenPosition = ViewExtKt.getScreenPosition(this.view);

        float previewWidthPx = view.getWidth() * 0.3f;

        // Both branches give half of 30% of the width; for example, a 200 px wide view moves 30
        // px. It moves left (negative) when the screen x is under 200 and right otherwise.
        float translationValue = screenPosition.x < 200 ? -((((float) 0.3f) * ((float) view.getWidth())) / ((float) 2)) : ((float) previewWidthPx) / ((float) 2);
        // Scale 0.7 and the INACTIVE state's alpha are applied together. A ViewPropertyAnimator
        // starts on its own, so no start call follows.
        ViewPropertyAnimator translationX = this.view.animate().alpha(this.state.getAlpha()).scaleX(0.7f).scaleY(0.7f).translationX(translationValue);
        Intrinsics.checkNotNullExpressionValue(translationX, "view.animate().alpha(sta\u2026lationX(translationValue)");
        translationX.setDuration(100);
    }

    public final ChatHeadState getState() {
        return this.state;
    }

    public final void setDuration(long j) {
        this.durationMs = j;
    }

    public final void setState(ChatHeadState chatHeadState) {
        Intrinsics.checkNotNullParameter(chatHeadState, "<set-?>");
        this.state = chatHeadState;
    }

    public final void hideAnimated(final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "onFinish");
        this.state = ChatHeadState.HIDDEN;
        ViewPropertyAnimator alpha = this.view.animate().alpha(this.state.getAlpha());
        // Visibility changes only in the end action, so the fade stays visible. The action reads
        // the state when it runs, so a state set in the meantime decides the visibility, and the
        // callback runs after that.
        alpha.setDuration(100).withEndAction((Runnable) new Runnable() {
            @Override
            public final void run() {
                ChatHeadController.getView(ChatHeadController.this).setVisibility(ChatHeadController.this.getState().getVisibility());
                callback.invoke();
            }
        });
    }

    public final void show() {
        this.state = ChatHeadState.ACTIVE;
        // Visibility is restored before animating; a view left hidden by hideAnimated would
        // otherwise animate unseen.
        this.view.setVisibility(this.state.getVisibility());
        ViewPropertyAnimator scaleY = this.view.animate().alpha(this.state.getAlpha()).setDuration(this.durationMs).scaleX(1.0f).scaleY(1.0f);
        float f = 0;
        // An offset of 0 undoes the sideways shift that moveAside applied.
        scaleY.translationX(f);
    }

    /**
     * Performs the same steps as show: the state becomes ACTIVE, the view becomes visible, and it
     * animates to full scale with no offset.
     */
    public final void reset() {
        this.state = ChatHeadState.ACTIVE;
        this.view.setVisibility(this.state.getVisibility());
        ViewPropertyAnimator scaleY = this.view.animate().alpha(this.state.getAlpha()).setDuration(this.durationMs).scaleX(1.0f).scaleY(1.0f);
        float f = 0;
        scaleY.translationX(f);
    }

    /**
     * Runs two 100 ms phases, about 200 ms in total. Both axes scale to 0.9 together, then the end
     * listener plays a second set back to 1.0.
     */
    public final void pulse() {
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, View.SCALE_X, 0.9f).setDuration(100);
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 0.9f).setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether((Animator) duration, (Animator) duration2);
        animatorSet.setInterpolator((TimeInterpolator) new AccelerateDecelerateInterpolator());
        animatorSet.start();
        animatorSet.addListener((Animator.AnimatorListener) new AnimatorListeners.NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                ObjectAnimator duration = ObjectAnimator.ofFloat(ChatHeadController.getView(ChatHeadController.this), View.SCALE_X, 1.0f).setDuration(100);
                ObjectAnimator duration2 = ObjectAnimator.ofFloat(ChatHeadController.getView(ChatHeadController.this), View.SCALE_Y, 1.0f).setDuration(100);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether((Animator) duration, (Animator) duration2);
                animatorSet.setInterpolator((TimeInterpolator) new AccelerateDecelerateInterpolator());
                animatorSet.start();
            }
        });
    }

    public final void scheduleAutoHide() {
        // Removing first keeps at most one auto-hide pending, so each call restarts the 3000 ms
        // countdown instead of adding another one.
        this.handler.removeCallbacks(this.autoHideRunnable);
        this.handler.postDelayed(this.autoHideRunnable, 3000);
    }

    public final void cancelAutoHide() {
        this.handler.removeCallbacks(this.autoHideRunnable);
    }

    public final void markClicked() {
        // CLICKED also makes the runnable's ACTIVE check fail, and the pending post is removed as
        // well.
        this.state = ChatHeadState.CLICKED;
        this.handler.removeCallbacks(this.autoHideRunnable);
    }

}
