/*
 * Action built for ScreenTouched. It holds the MotionEvent set through setMotionEvent, which is
 * null until set.
 */
package com.zalviria.sdk;

import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTouchedAction extends Action2 {
    private MotionEvent motionEvent;

    public ScreenTouchedAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    /**
     * Keeps the reference it is given, so later changes to that event object show through
     * getMotionEvent.
     */
    public final void setMotionEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }

    public final MotionEvent getMotionEvent() {
        return this.motionEvent;
    }
}
