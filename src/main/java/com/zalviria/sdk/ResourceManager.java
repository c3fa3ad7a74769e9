package com.zalviria.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URI;

/**
 * Downloads the study's resources.json and holds it as the {@link ResourceModel}. The model is null
 * until a download succeeds. The download runs on its own thread and the callback is called on the
 * main looper.
 */
public class ResourceManager {
    public HttpClient httpClient = new HttpClient();
    private volatile ResourceModel model;

    public ResourceModel getModel() {
        return model;
    }

    public ResourceModel getResources() {
        return model;
    }

    /** The model the template screens take their style from. */
    public ResourceModel getTemplateStyle() {
        return model;
    }

    public void setModel(ResourceModel model) {
        this.model = model;
    }

    public void download(final String url, final ResourceCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception failure = null;
                try {
                    HttpClient.HttpResponse response = httpClient.get(new URI(url));
                    if (response.isFailed()) {
                        throw new java.io.IOException(response.getErrorMessage());
                    }
                    model = new ResourceModel(new JSONObject(response.getBody()));
                } catch (Exception e) {
                    failure = e;
                }
                final Exception result = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResourceLoadFailed(result);
                    }
                });
            }
        }, "ZalviriaResources").start();
    }
}
