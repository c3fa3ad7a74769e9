package com.zalviria.sdk;

/**
 * Result of a resources.json download: a null exception means the model was loaded.
 */
public interface ResourceCallback {
    void onResourceLoadFailed(Exception exception);
}
