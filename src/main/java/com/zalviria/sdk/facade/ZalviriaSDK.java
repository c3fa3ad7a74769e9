/*
 * Static entry point that keeps one shared coordinator and forwards app calls to it. Settings made
 * before the coordinator exists are kept in static fields, and initializeCoordinatorInit replays
 * them whenever it builds a coordinator. These include the log level, callbacks, notification
 * icon, recording flag and a pending expiration clear. The init and show overloads need API 19 or
 * higher and create the coordinator if needed before starting or showing a study. sendEvent,
 * sendTouches and finalizeStudy only log an error until a coordinator exists.
 */
package com.zalviria.sdk.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import com.zalviria.sdk.DialogHelper;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback;
import com.zalviria.sdk.log.LOG_LEVEL;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalviriaSDK {
    private static final String LOG_TAG = "ZalviriaSDK";
    /**
     * Created by initializeCoordinatorInit and replaced only when its validation failed; null
     * until an init or show overload runs.
     */
    private static ZalviriaCoordinator sCoordinatorInit;

    // fields
    private static int sNotificationIconResource = -1;
    /**
     * These fields hold settings across coordinator rebuilds. The icon field above uses -1 to mean
     * never set, so no icon is forwarded.
     */
    private static LOG_LEVEL sLogLevel = LOG_LEVEL.SILENT;
    private static ZalviriaSDKCallback sCallback;
    private static IShowCustomInterceptCallback customInterceptCallback;
    /**
     * True while an expiration clear waits for a coordinator to carry it out.
     */
    private static boolean shouldClearExpirationData;

    private static JSONObject customVars;
    private static boolean sBlockRecord = false;
    /**
     * deactivateAppAfterStudy replaces these default texts with any non-null text it is given, and
     * the change lasts for later alerts.
     */
    private static String closeAppAlertMessageText = "Please go to the study email you received and tap on 'Start study' to begin. If you have already completed this study, you may uninstall the app.";

    public static String getCloseAppButtonText() {
        return closeAppButtonText;
    }

    public static void deactivateAppAfterStudy(Context context) {
        // A started study is only flagged to deactivate. Otherwise the alert appears now with the
        // stored texts, since both text arguments are null.
        if (sCoordinatorInit != null && sCoordinatorInit.isStarted()){
            sCoordinatorInit.setDeactivateAfterStudy(true);
        } else {
            ZalviriaSDK.deactivateAppAfterStudy(context, null, null);
        }
    }

    private static String closeAppButtonText = "Ok";

    public static String getCloseAppAlertMessageText() {
        return closeAppAlertMessageText;
    }

    private static void showAlertBeforeKillingApp(Context context) {
        // Accepting the alert ends the whole process with exit status 0 after running pending
        // finalizers.
        DialogHelper.showAlert(context, getCloseAppAlertMessageText(), getCloseAppButtonText(), new DialogHelper.DialogCallback() {
            @Override
            public void onAcceptAction() {
                System.runFinalization();
                System.exit(0);
            }
        });
    }

    public static void deactivateAppAfterStudy(Context context, String alertMessageText, String confirmButtonText) {

        // When a study has started, the given texts are ignored and only the flag is set.
        if (sCoordinatorInit != null && sCoordinatorInit.isStarted()){
            sCoordinatorInit.setDeactivateAfterStudy(true);
        } else {
            if(alertMessageText != null) {
                ZalviriaSDK.closeAppAlertMessageText = alertMessageText;
            }
            if(confirmButtonText != null) {
                ZalviriaSDK.closeAppButtonText = confirmButtonText;
            }
            showAlertBeforeKillingApp(context);
        }
    }
    /**
     * These private helpers assume sCoordinatorInit is set; each public overload calls
     * initializeCoordinatorInit first.
     */
    private static void init(String mobileSiteId) {
        sCoordinatorInit.startStudy(mobileSiteId, true);
    }

    private static void show() {
        sCoordinatorInit.show();
    }

    private static void show(String mobileSiteId) {
        sCoordinatorInit.startStudy(mobileSiteId, false);
    }

    public static void init(Activity activity, String mobileSiteId) {
        // Below API 19 this does nothing and no coordinator is created.
        if (isValidApi()) {
            initializeCoordinatorInit(activity);
            init(mobileSiteId);
        }
    }

    public static void show(Activity activity) {
        if (isValidApi()) {
            initializeCoordinatorInit(activity);
            show();
        }
    }

    public static void show(Activity activity, String mobileSiteId) {
        if (isValidApi()) {
            initializeCoordinatorInit(activity);
            show(mobileSiteId);
        }
    }

    public static void init(Activity activity) {
        // The site id comes from the bundled properties resource, and it is an empty string when
        // loading fails.
        init(activity, getDefaultTag());
    }

    public static void init(Activity activity, String mobileSiteId, String mobileCustomVars, int panel,
            JSONObject alerts) {
        if (isValidApi()) {
            initializeCoordinatorInit(activity);
            // The extra arguments go to startStudyByUrl unchanged; the stored custom vars are not
            // passed here.
            sCoordinatorInit.startStudyByUrl(mobileSiteId, mobileCustomVars, alerts, panel, null);
        }
    }

    private static void initializeCoordinatorInit(Activity activity) {
        // A coordinator whose validation failed is rebuilt, so the stored settings are applied to
        // each new instance.
        if (sCoordinatorInit == null || sCoordinatorInit.isValidationFailed()) {
            sCoordinatorInit = new ZalviriaCoordinator(activity.getApplication(), null);
            sCoordinatorInit.setActivity(activity);
            if (sNotificationIconResource != -1) {
                // Now that sCoordinatorInit is set, these public setters forward their stored
                // values to it instead of only storing them.
                setIconResourceNotification(sNotificationIconResource);
            }
            if (shouldClearExpirationData) {
                // Also resets the pending flag, since a coordinator now exists.
                clearExpirationData();
            }
            setDebugLevel(sLogLevel);
            if (sCallback != null) {
                setCallback(sCallback);
            }
            if (customInterceptCallback != null) {
                sCoordinatorInit.setInterceptCallback(customInterceptCallback);
            }
            sCoordinatorInit.setRecordingEnabled(sBlockRecord);
        }
    }

    private static boolean isInstanceInitialized(String methodName) {
        if (sCoordinatorInit == null) {
            Log.e(LOG_TAG, "ERROR: Cannot perform " + methodName + ". ZalviriaSDK not initialized.");
            return false;
        }
        return true;
    }

    private static boolean isValidApi() {
        boolean isValidApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (!isValidApi) {
            Log.d(LOG_TAG, "Zalviria SDK needs API 19 or higher");
        }
        return isValidApi;
    }

    private static String getDefaultTag() {
        String defaultTag = "";

        try {
            Properties prop = new Properties();
            InputStream in = ZalviriaSDK.class.getResourceAsStream("/zalviria.properties");
            // getResourceAsStream returns null for a missing resource, so load throws, the catch
            // logs it and the empty tag is returned. A file without the key gives null.
            prop.load(in);
            defaultTag = prop.getProperty("defaultTag");
        } catch (Exception e) {
            Log.d(LOG_TAG, "Exception: " + e.getMessage());
        }
        return defaultTag;
    }

    public static void addCustomVar(String key, String value) {
        if (customVars == null) {
            customVars = new JSONObject();
        }

        try {
            customVars.put(key, value);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
        }
    }

    public static void addCustomVar(JSONObject json) {
        if (customVars == null) {
            customVars = new JSONObject();
        }
        // customVars is created even when json is null and nothing is added.
        if (json == null) {
            Log.w(LOG_TAG, "WARNING: Empty json.");
            return;
        }

        try {
            for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // Each value is stored as text: {"age": 30} stores "30", and a nested object
                // stores its JSON text.
                String value = json.get(key) != null ? String.valueOf(json.get(key)) : "";
                customVars.put(key, value);
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "ERROR: Could not add custom var due to " + e.getMessage());
        }
    }

    public static JSONObject customVars() {
        // Returns the stored object itself, so changes made through it affect later reads.
        return customVars;
    }

    public static void clearCustomVars() {
        customVars = new JSONObject();
    }

    public static void setIconResourceNotification(int sNotificationIconResource) {
        // Below API 19 the value is not even stored, and the same holds for setDebugLevel and
        // setCallback.
        if (isValidApi()) {
            ZalviriaSDK.sNotificationIconResource = sNotificationIconResource;
            if (sCoordinatorInit != null) {
                sCoordinatorInit.setNotificationIcon(sNotificationIconResource);
            }
        }
    }

    public static void sendEvent(String category, String action, String label) {
        // Dropped with a logged error when no coordinator exists yet.
        if (isValidApi() && isInstanceInitialized("sendEvent")) {
            sCoordinatorInit.sendEvent(category, action, label);
        }
    }

    public static void setDebugLevel(LOG_LEVEL logLevel) {
        if (isValidApi()) {
            sLogLevel = logLevel;
            if (sCoordinatorInit != null) {
                sCoordinatorInit.setLogLevel(logLevel);
            }
        }
    }

    public static void setCallback(ZalviriaSDKCallback callback) {
        if (isValidApi()) {
            sCallback = callback;
            if (sCoordinatorInit != null) {
                sCoordinatorInit.setCallback(callback);
            }
        }
    }

    public static void setShowCustomInterceptCallback(IShowCustomInterceptCallback callback) {
        // Unlike the other setters, this one has no API level check.
        customInterceptCallback = callback;
        if (sCoordinatorInit != null) {
            sCoordinatorInit.setInterceptCallback(callback);
        }
    }

    public static void sendTouches(MotionEvent event) {
        if (isValidApi() && isInstanceInitialized("sendTouches")) {
            sCoordinatorInit.dispatchGestureEvent(event);
        }
    }

    public static void finalizeStudy() {
        if (isValidApi() && isInstanceInitialized("finalizeStudy")) {
            sCoordinatorInit.stopStudy();
        }
    }

    public static void clearExpirationData() {
        if (isValidApi()) {
            // Without a coordinator the flag stays set, and initializeCoordinatorInit clears the
            // data when it builds one.
            shouldClearExpirationData = true;
            if (sCoordinatorInit != null) {
                sCoordinatorInit.clearExpirationData();
                shouldClearExpirationData = false;
            }
        }
    }

    /**
     * Returns the SDK version and its commit.
     */
    public static String getInfo() {
        return "Version: 19.4.1.2" + " Commit: 5dd2074d04e802c20c554a67b367989504e80b38";
    }

    public static void blockRecord(boolean shouldBlock) {
        // Before a coordinator exists the value is stored for replay. Afterward it goes only to
        // the coordinator, and sBlockRecord keeps its earlier value for any rebuilt one.
        if (isInstanceInitialized("blockRecord")) {
            sCoordinatorInit.setRecordingEnabled(shouldBlock);
        } else {
            sBlockRecord = shouldBlock;
        }

    }
}
