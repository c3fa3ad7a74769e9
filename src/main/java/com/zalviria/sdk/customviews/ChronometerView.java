/*
 * Chronometer that can stop itself at a time limit. startWithMaxTime restarts counting from now
 * and installs a tick listener that stops the chronometer, detaches itself and runs the callback
 * once the limit is reached. The extra constructors fill in defaults.
 */
package com.zalviria.sdk.customviews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;


public final class ChronometerView extends Chronometer {
    public ChronometerView(Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the style attribute 0.
        this(context, null, 0, 6, null);
    }

    public ChronometerView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and resets only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ChronometerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument bridge: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public ChronometerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * maxTime is in milliseconds because it is compared with elapsedRealtime differences. Calling
     * again resets the base and replaces the earlier listener.
     */
    public final void startWithMaxTime(long maxTime, Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "onReachedMaxTime");
        this.setBase(SystemClock.elapsedRealtime());
        this.setOnChronometerTickListener((OnChronometerTickListener)(new MaxTimeTickListener(maxTime, callback)));
        this.start();
    }

    /** Stops the chronometer and calls back once the time since its base reaches the limit. */
    static final class MaxTimeTickListener implements OnChronometerTickListener {
        private final long maxTime;
        private final Function0<Unit> callback;

        MaxTimeTickListener(long maxTime, Function0<Unit> callback) {
            this.maxTime = maxTime;
            this.callback = callback;
        }

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // The limit is checked only on ticks, which Chronometer sends about once a second, so
            // maxTime 2500 fires on the tick near 3000 ms.
            if (SystemClock.elapsedRealtime() - chronometer.getBase() >= maxTime) {
                chronometer.stop();
                // Clearing the listener keeps later ticks from invoking the callback again.
                chronometer.setOnChronometerTickListener(null);
                callback.invoke();
            }
        }
    }
}
