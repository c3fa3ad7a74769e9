// Stand-in for Gigya's GigyaLogger (SAP CDC / Gigya Android SDK, not served by Maven Central).
package com.gigya.android.sdk;

import android.content.Context;
import android.util.Log;

public final class GigyaLogger {
    private static boolean debugMode;

    private GigyaLogger() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Smart logging keeps the SDK's log on the device; here it goes to logcat in debug mode. */
    public static void enableSmartLog(Context context) {
        if (debugMode) {
            Log.d("GigyaSDK", "smart log enabled");
        }
    }
}
