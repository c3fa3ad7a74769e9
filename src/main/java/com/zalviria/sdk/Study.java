package com.zalviria.sdk;

import com.zalviria.sdk.facade.ZalviriaSDKCallback;

/**
 * The running study as the handlers see it through the state machine: the host's callback and
 * whether the participant quit it. The study coordinators (StudyController) are studies.
 */
public abstract class Study {
    private ZalviriaSDKCallback callback;
    private boolean aborted;

    public ZalviriaSDKCallback getCallback() {
        return callback;
    }

    public void setCallback(ZalviriaSDKCallback callback) {
        this.callback = callback;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }
}
