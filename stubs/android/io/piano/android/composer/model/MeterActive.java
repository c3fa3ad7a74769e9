// Stand-in for Piano Composer 1.x's MeterActive event (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.model;

/** The meter's state: how many views it allows and how many are left. */
public class MeterActive {
    public final int totalViews;
    public final int viewsLeft;

    public MeterActive(int totalViews, int viewsLeft) {
        this.totalViews = totalViews;
        this.viewsLeft = viewsLeft;
    }
}
