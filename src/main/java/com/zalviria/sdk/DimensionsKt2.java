/*
 * Converts a dp value to pixels using the system display density; for example, 16 at density 2.0
 * gives 32.
 */
package com.zalviria.sdk;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DimensionsKt2 {
    public static final float dpToPx(float $receiver) {
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        return $receiver * displayMetrics.density;
    }
}
