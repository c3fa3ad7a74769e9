package com.zalviria.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The runtime permissions of the camera and microphone checks. A permission not granted is
 * UZNotAsked until the SDK has asked for it (remembered in the SDK's preferences), and UZDenied after.
 */
public class PermissionsUtils {
    public enum PermissionState {
        UZNotAsked,
        UZDenied,
        UZGranted
    }

    private static final String PREFERENCES = "zalviria_permissions";

    public Context context;

    /** Whether each permission that is required (camera, microphone) is granted. */
    public boolean hasPermissions(boolean camera, boolean microphone) {
        return (!camera || isGranted(Manifest.permission.CAMERA))
                && (!microphone || isGranted(Manifest.permission.RECORD_AUDIO));
    }

    public PermissionState getAudioPermission() {
        return stateOf(Manifest.permission.RECORD_AUDIO);
    }

    public PermissionState getVideoPermission() {
        return stateOf(Manifest.permission.CAMERA);
    }

    public void requestPermissions(String[] permissions, Activity activity) {
        SharedPreferences.Editor asked = preferences().edit();
        for (String permission : permissions) {
            asked.putBoolean(permission, true);
        }
        asked.apply();
        if (activity != null && permissions.length > 0 && Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, 1);
        }
    }

    /** Permissions once denied are granted in the app's settings page, which this opens. */
    public void requestPermissions() {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private PermissionState stateOf(String permission) {
        if (isGranted(permission)) {
            return PermissionState.UZGranted;
        }
        return preferences().getBoolean(permission, false) ? PermissionState.UZDenied : PermissionState.UZNotAsked;
    }

    private boolean isGranted(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** hasPermissions with the microphone first, as the permissions step asks. */
    public boolean arePermissionsGranted(boolean audio, boolean video) {
        return hasPermissions(video, audio);
    }
}
