package com.zalviria.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URI;
import java.util.List;

/**
 * Validates a study tag: fetches the study's initial.json into the shared {@link SessionData}, runs
 * the filters over it and tells the listener, on the main looper, whether this device may take the
 * study. The tag is the study's server URL; its last path segment is the project id of the
 * initial.json path. A study invitation (validateWithModel) brings its own initial data, and only the
 * mandatory filters run for it: the sampling ones (IP, random, cookies) do not refuse an invitee.
 */
public class ValidManager {
    public SessionData model = new SessionData();
    public SdkSession urlGenerator;
    public TaskModel studyManager;
    public List<Filter> filters;
    public HttpClient httpClient = new HttpClient();

    public SessionData getModel() {
        return model;
    }

    public void validate(final ValidationListener listener, final boolean checkCustomTag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String failure;
                try {
                    String url = urlGenerator.getInitialJsonUrl(Uri.parse(model.getTag()).getLastPathSegment());
                    HttpClient.HttpResponse response = httpClient.get(new URI(url));
                    if (response.isFailed()) {
                        failure = "Could not load the study: " + response.getErrorMessage();
                    } else {
                        failure = apply(new JSONObject(response.getBody()), false);
                    }
                } catch (Exception e) {
                    failure = "Could not load the study: " + e;
                }
                report(listener, failure, checkCustomTag);
            }
        }, "ZalviriaValidation").start();
    }

    public void validateWithModel(final ValidationListener listener, final JSONObject initialData, final String welcomeUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String failure = apply(initialData, true);
                if (failure == null && welcomeUrl != null) {
                    model.setStudyUrl(welcomeUrl);
                }
                report(listener, failure, false);
            }
        }, "ZalviriaValidation").start();
    }

    /** Loads the data and runs the filters; returns the reason of the first refusal, or null. */
    private String apply(JSONObject initialData, boolean mandatoryOnly) {
        model.load(initialData);
        studyManager.setQuestionType(model.getStudyType());
        if (urlGenerator != null) {
            urlGenerator.applySession(model);
        }
        if (filters != null) {
            for (Filter filter : filters) {
                if (mandatoryOnly && !filter.isMandatory()) {
                    continue;
                }
                if (!filter.passes()) {
                    return filter.getName() + ": " + filter.getReason();
                }
            }
        }
        return null;
    }

    private void report(final ValidationListener listener, final String failure, final boolean checkCustomTag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.onValidationPassed(model, checkCustomTag);
                } else {
                    listener.onValidationFailed(failure);
                }
            }
        });
    }
}
