/*
 * Base class for objects that work against a PresentationController and the ZalviriaActivity that
 * controller holds. The manager field must be assigned first; it is public, so an injector or a
 * caller can set it. attachActivity() then copies the controller's activity into the activity
 * field. Both getters throw UninitializedPropertyAccessException while their field is still null,
 * so an early read fails at once instead of returning null.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityBoundPresenter {

    public static final Companion Companion = new Companion();

    public PresentationController manager;
    public ZalviriaActivity activity;

    public abstract void configure(Function0<Unit> callback);

    public final PresentationController getManager() {
        PresentationController presentationController = this.manager;
        if (presentationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
        }
        return presentationController;
    }

    public final ZalviriaActivity getActivity() {
        ZalviriaActivity zalviriaActivity = this.activity;
        if (zalviriaActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return zalviriaActivity;
    }

    /**
     * Throws UninitializedPropertyAccessException when manager is unset. Throws
     * NullPointerException when the controller has no activity, and in that case activity keeps
     * its earlier value.
     */
    public final void attachActivity() {
        PresentationController presentationController = this.manager;
        if (presentationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
        }
        ZalviriaActivity activity = presentationController.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        this.activity = activity;
    }

    public static final class Companion {
        private Companion() {}
    }
}
