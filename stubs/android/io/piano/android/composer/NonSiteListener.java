// Stand-in for Piano Composer 1.x's NonSiteListener (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer;

import io.piano.android.composer.model.NonSite;

public interface NonSiteListener extends EventTypeListener<NonSite> {
}
