// Stand-in for Piano Composer 1.x's ShowTemplate event (io.piano.android:composer, not served by Maven Central).
package io.piano.android.composer.model;

/** The experience asks to show a template (the paywall); containerSelector is where, null for a modal. */
public class ShowTemplate {
    public final String templateId;
    public final String containerSelector;

    public ShowTemplate(String templateId, String containerSelector) {
        this.templateId = templateId;
        this.containerSelector = containerSelector;
    }
}
