/*
 * Callback with one method, onResultsLostDismissed, for implementers to react to.
 */
package com.zalviria.sdk.uploadbar.view;

public interface ResultsLostListener {
    void onResultsLostDismissed();
}
