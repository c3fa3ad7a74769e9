// Stand-in for PubMatic OpenWrap's POBError (com.pubmatic.sdk:openwrap, not served by Maven Central).
package com.pubmatic.sdk.common;

public class POBError {
    public static final int INVALID_REQUEST = 1001;

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "POBError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
