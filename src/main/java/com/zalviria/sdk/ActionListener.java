package com.zalviria.sdk;

/**
 * Receives the result of a study-flow operation: the server's answer, or the failure with the delay
 * after which a retry makes sense.
 */
public interface ActionListener {
    void onResponse(HttpClient.HttpResponse result);

    void onConnectivityError(int retryPeriod, Exception exception);
}
