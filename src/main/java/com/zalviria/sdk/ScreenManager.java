package com.zalviria.sdk;

import android.graphics.Rect;
import android.os.Build;

import org.json.JSONObject;

import java.net.URI;

/**
 * The system information packet the state machine queues when a TI or TB study shows its welcome:
 * the device, its screen (in dp) and the SDK, POSTed as JSON to "{base URL}system" for the session.
 * A failure goes back to the queue manager, which retries.
 */
public class ScreenManager implements QueueItem {
    public QueueManager queueManager;
    public SdkSession session;
    public DeviceInfo deviceInfo;
    public HttpClient httpClient = new HttpClient();
    private long retryAt;
    private int attempt = 1;

    public JSONObject toJson() throws org.json.JSONException {
        JSONObject json = new JSONObject();
        json.put("sessionId", session.getSessionId() != null ? session.getSessionId() : JSONObject.NULL);
        json.put("os", "android");
        json.put("osVersion", Build.VERSION.SDK_INT);
        json.put("model", Build.MODEL);
        json.put("sdkVersion", "19.4.1.2");
        if (deviceInfo != null) {
            Rect screen = deviceInfo.getUsableRect();
            json.put("width", screen.width());
            json.put("height", screen.height());
            json.put("tablet", deviceInfo.isTablet());
        }
        return json;
    }

    @Override
    public void execute() {
        String error;
        try {
            HttpClient.HttpResponse response = httpClient.postJsonString(new URI(session.config.getBaseUrl() + "system"),
                    null, toJson().toString(), HttpClient.backoffDelay(attempt));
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
        return "System information (attempt #" + attempt + ")";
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
