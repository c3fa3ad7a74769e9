package com.zalviria.sdk.facade;

/**
 * What the host app hears from the SDK (ZalviriaSDK.setCallback): a study starts or ends, the
 * device is not valid for it, a navigation task starts or ends.
 */
public interface ZalviriaSDKCallback {
    void onStudyStarted();

    void onStudyFinalized(boolean completed);

    void onDeviceNotValid(String message);

    void onNavigationTaskStart();

    void onNavigationTaskEnd();
}
