// Stand-in for Gigya's GigyaError (SAP CDC / Gigya Android SDK, not served by Maven Central).
package com.gigya.android.sdk.network;

public class GigyaError {
    private final int statusCode;
    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int statusCode, int errorCode, String localizedMessage, String data) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getData() {
        return data;
    }
}
