package com.zalviria.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's expiry "cookies": named numbers (mostly the second until which a study must not run
 * again) kept in the host app's private preferences. An absent cookie reads as 0.
 * ZalviriaSDK.clearExpirationData() removes them all.
 */
public final class CookieStore {
    private static final String PREFS = "zalviria_cookies";

    private CookieStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getCookie(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void setCookie(Context context, String key, Long value) {
        save(context, key, value != null ? value : 0L);
    }

    public static void save(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
