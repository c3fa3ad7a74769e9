// Stand-in for Taboola's SdkDetailsHelper (Taboola Android SDK, not served by Maven Central).
package com.taboola.android.utils;

import android.content.Context;

public final class SdkDetailsHelper {
    private SdkDetailsHelper() {
    }

    /** The display height in pixels. */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
