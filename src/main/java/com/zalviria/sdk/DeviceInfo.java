/*
 * Answers questions about the screen, window insets and cameras, using a Context or an Activity.
 * Sizes come from the default display, bar heights from system dimension resources, and tablet or
 * portrait checks from the resource Configuration. Several methods build on each other:
 * computeVerticalOffset uses getRealRect and getStatusBarHeight, while getSafeInsets and
 * getSafeWidth use getNavBarWidth.
 */
package com.zalviria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowInsets;
import android.view.WindowManager;

public class DeviceInfo{

    /**
     * Set by DeviceInfoMembersInjector; the constructor leaves it null.
     */
    ApplicationUtils appContextHolder;
    /**
     * Must be non-null before any method that takes no Activity is called.
     */
    Context context;

    public DeviceInfo(Context context){
        this.context = context;
    }

    private final int tabletMinWidthDp = 600;
    private final int largeScreenDp = 720;
    /**
     * Degrees for each Surface rotation when the screen shape matches the rotation; each value
     * equals the rotation itself.
     */
    private final SparseIntArray portraitRotations = new SparseIntArray() {
        {
            append(Surface.ROTATION_0, 0);
            append(Surface.ROTATION_90, 90);
            append(Surface.ROTATION_180, 180);
            append(Surface.ROTATION_270, 270);
        }
    };

    /**
     * Degrees used in the mismatched case, a quarter turn off the portrait table, e.g. ROTATION_0
     * maps to 90.
     */
    private final SparseIntArray landscapeRotations = new SparseIntArray() {
        {
            append(Surface.ROTATION_0, 90);
            append(Surface.ROTATION_90, 0);
            append(Surface.ROTATION_180, 270);
            append(Surface.ROTATION_270, 180);
        }
    };

    public int getRotationDegrees(Activity activity){
        // Get the screen rotation from the System Service
        final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation(); // SurfaceOrientation

        // Swap the orientation if the device is reporting an orientation that doesn't match the screen type
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        final SparseIntArray orientations;
        // At rotation 0 or 180 a wider-than-tall screen, or at 90 or 270 a taller-than-wide one,
        // selects the landscape table.
        if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && width > height || (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && height > width){
            orientations = landscapeRotations;
        } else {
            orientations = portraitRotations;
        }

        // Example: at ROTATION_90 on a 1920x1080 screen, the height is not greater than the width,
        // so the portrait table gives 90. At ROTATION_0 on the same screen, the landscape table
        // gives 90.
        return orientations.get(rotation);
    }

    /**
     * Returns the top offset in pixels that centers content of the given height below the status
     * bar. Example: a real height of 2000, a status bar of 60 and a video of 1000 leave 1940
     * available and 940 spare, so 470 goes above the video and 530 is returned. videoHeight is
     * unboxed, so it must be non-null.
     */
    public Integer computeVerticalOffset(Integer videoHeight){
        final Rect realSize = this.getRealRect();
        final int fullAvailHeight = realSize.height() - this.getStatusBarHeight();

        final int dif = (fullAvailHeight - videoHeight);
        final int heightOffset = dif / 2;
        return heightOffset + this.getStatusBarHeight();
    }

    public boolean isPortrait(){
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Orientation values 1 and 3 are ROTATION_90 and ROTATION_270. Below API 23, only those get a
     * special case: status bar on top and navigation bar width on the right. From API 23, the root
     * window's stable insets are used when available.
     */
    public SafeInsets getSafeInsets(Activity activity){
        if (activity != null && !activity.isDestroyed()){
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if ((activity.getWindowManager().getDefaultDisplay().getOrientation() == 1) || (activity.getWindowManager().getDefaultDisplay().getOrientation() == 3)){
                    return new SafeInsets(0, getStatusBarHeight(), getNavBarWidth(activity), 0);
                }
            }
            else { // should be API level >= 23

                WindowInsets wi = activity.getWindow().getDecorView().getRootWindowInsets();
                if (wi != null){
                    if ((activity.getWindowManager().getDefaultDisplay().getOrientation() == 1) || (activity.getWindowManager().getDefaultDisplay().getOrientation() == 3)){
                        // The right inset works out to getNavBarWidth minus the stable left inset,
                        // e.g. a nav width of 126 with stable left 0 gives 126.
                        int navWidth = getNavBarWidth(activity) - wi.getStableInsetLeft() - wi.getStableInsetRight();
                        return new SafeInsets(wi.getStableInsetLeft(), wi.getStableInsetTop(), wi.getStableInsetRight() + navWidth,wi.getStableInsetBottom());
                    } else {
                        return new SafeInsets(wi.getStableInsetLeft(), wi.getStableInsetTop(), wi.getStableInsetRight(), wi.getStableInsetBottom());
                    }
                }
            }
        }
        // Used for a null or destroyed activity, for unrotated displays below API 23, and when
        // root insets are not yet available.
        return new SafeInsets(0, getStatusBarHeight(), 0, this.getNavigationBarHeight());
    }

    public boolean isLandscape(){
        return !isPortrait();
    }

    /**
     * Non-zero only at orientation 1 on API 23 or later with root insets present; every other case
     * gives 0.
     */
    public int getSafeWidth(Activity activity){
        if (activity != null && !activity.isDestroyed()) {
            if (Build.VERSION.SDK_INT >= 23 && activity.getWindowManager().getDefaultDisplay().getOrientation() == 1) {
                WindowInsets wi = activity.getWindow().getDecorView().getRootWindowInsets();
                if (wi != null){
                    return getNavBarWidth(activity) - wi.getStableInsetLeft() - wi.getStableInsetRight();
                }
            }
        }
        return 0;
    }

    public boolean isSmallScreen(){
        return !isTablet();
    }

    /**
     * Real width minus usable width, e.g. 2340 minus 2214 gives 126; only the horizontal
     * difference is measured.
     */
    public int getNavBarWidth(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();

        android.graphics.Point size = new android.graphics.Point();
        android.graphics.Point realSize = new android.graphics.Point();
        display.getSize(size);
        display.getRealSize(realSize);

        return realSize.x - size.x;
    }

    /**
     * Uses the smallest width, so the answer does not change when the device rotates.
     */
    public boolean isTablet(){
        Configuration configuration = context.getResources().getConfiguration();
        boolean isByWidth = (configuration.smallestScreenWidthDp >= tabletMinWidthDp);

        return isByWidth;
    }


    /**
     * Returns the usable size in dp with the shorter side as width, e.g. 1920x1080 pixels at
     * density 3 swap to 1080x1920 and round to 360x640. Without a window manager, the result is
     * 0x0.
     */
    public Rect getUsableRect(){
        WindowManager windowManager =
                (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        android.graphics.Point size = new android.graphics.Point();

        if ((windowManager != null)) {
            windowManager.getDefaultDisplay().getSize(size);
        }

        // get the screen's density scale
        final float scale = context.getResources().getDisplayMetrics().density;

        if (size.x > size.y){
            int aux = size.x;
            size.x = size.y;
            size.y = aux;
        }

        Rect usable = new Rect(0,0,Math.round(size.x/scale), Math.round(size.y/scale));
        return usable;
    }

    /**
     * Pixels including system bars, in the current orientation and not swapped; 0x0 without a
     * window manager.
     */
    public Rect getRealRect(){
        WindowManager windowManager =
                (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        android.graphics.Point size = new android.graphics.Point();

        if ((windowManager != null)) {
            windowManager.getDefaultDisplay().getRealSize(size);
        }

        Rect real = new Rect(0,0, size.x, size.y);
        return real;
    }


    /**
     * getIdentifier returns 0 when the platform dimension is missing, which leaves the result at
     * 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getNavigationBarHeight(){
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Stops at the first front-facing camera; with no cameras the loop never runs and false is
     * returned.
     */
    public boolean hasFrontCamera() {
        boolean success = false;

        for( int camIdx = 0; camIdx < Camera.getNumberOfCameras() && !success; ++camIdx ) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo( camIdx, cameraInfo );
            if( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) success = true;
        }

        return success;
    }

}
