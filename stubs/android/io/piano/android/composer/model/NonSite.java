// Stand-in for Piano Composer 1.x's NonSite event (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.model;

/** An experience action that does not concern the page. */
public class NonSite {
}
