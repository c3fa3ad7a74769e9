package com.zalviria.sdk.intercept.custom;

/**
 * The answers a host's own welcome intercept hands back to the SDK.
 */
public interface IInterceptCallback {
    void accept();

    void cancel();

    void close();

    void openPrivacyPolicy();

    void openTrustePrivacy();
}
