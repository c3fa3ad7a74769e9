package com.zalviria.sdk;

/**
 * The result of validating a study tag: the session when every filter passed, or the reason of the
 * filter that refused the device.
 */
public interface ValidationListener {
    void onValidationPassed(SessionData model, boolean checkCustomTag);

    void onValidationFailed(String message);
}
