package com.zalviria.sdk.intercept.custom;

/**
 * Set by a host that shows the welcome intercept with its own UI; it answers through the callback.
 */
public interface IShowCustomInterceptCallback {
    void showCustomIntercept(IInterceptCallback callback);
}
