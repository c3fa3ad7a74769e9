package com.zalviria.sdk;

import java.net.URI;

/**
 * Posts the welcome intercept's ratio packet ({@link SurveyParams}) as JSON to its URL through the
 * upload queue; a failure goes back to the queue manager, which retries.
 */
public class PacketRatioTask implements QueueItem {
    public QueueManager queueManager;
    public HttpClient httpClient = new HttpClient();
    private String url;
    private SurveyParams params;
    private long retryAt;
    private int attempt = 1;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(SurveyParams params) {
        this.params = params;
    }

    @Override
    public void execute() {
        String error;
        try {
            HttpClient.HttpResponse response = httpClient.postJsonString(new URI(url), null, params.toJson().toString(),
                    HttpClient.backoffDelay(attempt));
            error = response.isFailed() ? response.getErrorMessage() : null;
        } catch (Exception e) {
            error = e.toString();
        }
        if (error == null) {
            queueManager.onSuccess(this);
        } else {
            queueManager.onFailure(this, error);
            attempt++;
        }
    }

    @Override
    public String describe() {
        return "Ratio packet to " + url + " (attempt #" + attempt + ")";
    }

    @Override
    public boolean isLoggable() {
        return true;
    }

    @Override
    public long getRetryAt() {
        return retryAt;
    }

    @Override
    public void setRetryAt(long retryAt) {
        this.retryAt = retryAt;
    }
}
