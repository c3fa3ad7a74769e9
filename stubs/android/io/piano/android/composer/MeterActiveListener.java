// Stand-in for Piano Composer 1.x's MeterActiveListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

import io.piano.android.composer.model.MeterActive;

public interface MeterActiveListener extends EventTypeListener<MeterActive> {
}
