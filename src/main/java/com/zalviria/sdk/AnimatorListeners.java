/*
 * Supplies an Animator.AnimatorListener whose four callbacks only reject a null animator with an
 * exception and otherwise do nothing. Callers can subclass it and override just the callbacks they
 * need.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

public final class AnimatorListeners {
    public static class NoOpAnimatorListener implements Animator.AnimatorListener {
        public void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }


        public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }


        public void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }


        public void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
        }
    }
}
