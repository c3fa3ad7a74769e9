package com.zalviria.sdk;

/**
 * Follows the upload queue: the share of the work done, and whether items are waiting for a retry.
 */
public interface QueueListener {
    void onProgress(float progress);

    /** Listeners that show only the progress keep this no-op. */
    default void onPollingChanged(boolean polling) {
    }
}
