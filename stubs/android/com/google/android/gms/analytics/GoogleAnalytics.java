// Stand-in for Google Analytics v3's GoogleAnalytics (com.google.android.gms:play-services-analytics, not served
// by Maven Central). Nothing is sent: trackers keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private boolean dryRun;
    private final java.util.List<Tracker> trackers = new java.util.ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    /** The trackers made so far, oldest first. */
    public synchronized java.util.List<Tracker> getTrackers() {
        return new java.util.ArrayList<>(trackers);
    }

    /** Dry run: hits are built but not sent (this stand-in never sends). */
    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }
}
