package com.zalviria.sdk.browser;

public interface BrowserListener {
    void onPair(String resumeId, String qSetId);
}
