// Stand-in for BlueConic's BlueConicClientFactory (BlueConic Android SDK, not served by Maven Central).
package com.blueconic;

import android.content.Context;

public final class BlueConicClientFactory {
    private static BlueConicClient instance;

    private BlueConicClientFactory() {
    }

    /** The one client of the app. */
    public static synchronized BlueConicClient getInstance(Context context) {
        if (instance == null) {
            instance = new BlueConicClient();
        }
        return instance;
    }
}
