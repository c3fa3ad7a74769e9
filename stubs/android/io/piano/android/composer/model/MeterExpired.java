// Stand-in for Piano Composer 1.x's MeterExpired event (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.model;

/** The meter's state: how many views it allows and how many are left. */
public class MeterExpired {
    public final int totalViews;
    public final int viewsLeft;

    public MeterExpired(int totalViews, int viewsLeft) {
        this.totalViews = totalViews;
        this.viewsLeft = viewsLeft;
    }
}
