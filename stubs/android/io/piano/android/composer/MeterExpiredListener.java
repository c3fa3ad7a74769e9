// Stand-in for Piano Composer 1.x's MeterExpiredListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

import io.piano.android.composer.model.MeterExpired;

public interface MeterExpiredListener extends EventTypeListener<MeterExpired> {
}
