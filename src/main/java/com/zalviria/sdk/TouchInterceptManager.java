/*
 * Adds and removes touch interception on activity windows by wrapping each window's callback in a
 * TouchWindowCallback that feeds touchTracker. Activities are kept as weak keys, so a destroyed
 * activity drops out without a call to removeActivity. start and stop wrap or unwrap every tracked
 * activity and switch the attached flag, and addActivity wraps a window at once only while
 * attached is true. ZalviriaActivity windows are never wrapped.
 */
package com.zalviria.sdk;

import android.app.Activity;
import android.view.Window;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import java.util.WeakHashMap;

public class TouchInterceptManager {
    TouchTracker touchTracker;
    Logger logger;
    private boolean attached;
    private WeakHashMap<Activity, Void> activities = new WeakHashMap<Activity, Void>();
    /**
     * True until onActivityAttached has wrapped its first window.
     */
    private boolean initial = true;

    private void attachCallback(Activity activity) {
        if(activity instanceof ZalviriaActivity) {
            return;
        }

        try {
            Window window = activity.getWindow();
            // Skips a window that is already wrapped, so repeated attaches never stack wrappers;
            // the wrapper keeps the previous callback so it can be restored later.
            if (!(window.getCallback() instanceof TouchWindowCallback)) {
                window.setCallback(new TouchWindowCallback(touchTracker, window.getCallback(), logger));
            }
        } catch (Exception ex) {
            logger.error("UZAutomaticTouchInterceptManager", "L04E004", "Automatic Tracking could not be correctly initialized");
        }
    }

    private void detachCallback(Activity activity) {
        Window window = activity.getWindow();
        // Restores the original only when our wrapper is the outermost callback; if another
        // callback wrapped it later, the window is left unchanged.
        if (window.getCallback() instanceof TouchWindowCallback) {
            TouchWindowCallback touchWindowCallback = (TouchWindowCallback)window.getCallback();
            window.setCallback(touchWindowCallback.getOriginalCallback());
            touchWindowCallback.detach();
        }
    }

    public void start() {
        // A second start does nothing, because the loop runs only when attached goes from false to
        // true.
        if (!attached) {
            for (Activity activity : activities.keySet()) {
                attachCallback(activity);
            }
        }
        attached = true;
    }

    public void onActivityAttached(Activity activity) {
        // Wraps only the very first activity seen, and only while none is tracked yet; that
        // activity is not added to the tracked set here.
        if (activities.size() == 0 && initial) {
            attachCallback(activity);
            initial = false;
        }
    }

    public void stop() {
        if (attached) {
            for (Activity activity : activities.keySet()) {
                detachCallback(activity);
            }
        }
        attached = false;
    }

    public void addActivity(Activity activity) {
        if (!activities.containsKey(activity)) {
            activities.put(activity, null);
            if (attached) {
                attachCallback(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (activities.containsKey(activity)) {
            // Unwraps even while stopped, and does so before the entry is dropped.
            detachCallback(activity);
            activities.remove(activity);
        }
    }

    /** Tracks the study's current activity as addActivity does; a null activity adds none. */
    public void setActivity(Activity activity) {
        if (activity != null) {
            addActivity(activity);
        }
    }
}
