/*
 * Receives commands from the inner browser. The default methods mean an implementer only has to
 * provide onWebViewCommand.
 */
package com.zalviria.sdk.browser;

public interface BrowserListener {
    /** A page command, command://host/&lt;command&gt;?&lt;argument&gt;, from the inner browser. */
    void onWebViewCommand(String command, String argument);

    /** Whether a page URL is kept out of the study (a coordinator's URL rule); none by default. */
    default boolean isExcluded(String url) {
        return false;
    }

    /** The browser hands each page command on here; it reaches onWebViewCommand. */
    default void onPair(String resumeId, String qSetId) {
        // resumeId arrives as the command and qSetId as the argument, both passed on unchanged.
        onWebViewCommand(resumeId, qSetId);
    }
}
