package com.zalviria.sdk;

import android.animation.Animator;

public final class AnimatorListeners {
    /**
     * Listener that only checks its argument; subclass to handle selected animation events.
     */
    public static class NoOpAnimatorListener implements Animator.AnimatorListener {
        public void onAnimationCancel(Animator animator) {
            // Called with the argument and its parameter name.
            uq.b(animator, "animator");
        }


        public void onAnimationEnd(Animator animator) {
            uq.b(animator, "animator");
        }


        public void onAnimationRepeat(Animator animator) {
            uq.b(animator, "animator");
        }


        public void onAnimationStart(Animator animator) {
            uq.b(animator, "animator");
        }
    }
}
