package com.zalviria.sdk;

import org.json.JSONObject;

/**
 * Texts and colours of the upload bar, in its states: uploading, error (retry or quit), success,
 * abort and lost data, and of its quit alert. {@link ProgressBarMapper} fills it from the
 * resources' "uploadBar" object, whose keys are the property names; colours are "#rrggbb" texts.
 * What the study does not give keeps the English default below.
 */
public class ProgressBarModel {
    private JSONObject values = new JSONObject();

    void load(JSONObject values) {
        this.values = values != null ? values : new JSONObject();
    }

    private String text(String key, String fallback) {
        return values.isNull(key) ? fallback : values.optString(key, fallback);
    }

    private int color(String key, String fallback) {
        return ColorParser.parseColor(text(key, fallback));
    }

    public String getUploadingTitle() { return text("uploadingTitle", "Uploading"); }
    public String getUploadingSecondaryText() { return text("uploadingSecondaryText", "Please keep the app open"); }
    public String getProgressLabel() { return text("progressLabel", "Uploading"); }
    public String getErrorNavigationTitle() { return text("errorNavigationTitle", "Upload failed"); }
    public String getErrorPrimaryText() { return text("errorPrimaryText", "The upload could not finish"); }
    public String getErrorSecondaryText() { return text("errorSecondaryText", "Check your connection and try again"); }
    public String getErrorActionButtonText() { return text("errorActionButtonText", "Retry"); }
    public String getErrorSecondaryButtonText() { return text("errorSecondaryButtonText", "Quit"); }
    public String getSuccessNavigationTitle() { return text("successNavigationTitle", "Done"); }
    public String getSuccessPrimaryText() { return text("successPrimaryText", "Upload complete"); }
    public String getAbortNavigationTitle() { return text("abortNavigationTitle", "Upload stopped"); }
    public String getAbortActionButtonText() { return text("abortActionButtonText", "OK"); }
    public String getAbortMessage() { return text("abortMessage", "Your results were not sent"); }
    public String getLostDataNavigationTitle() { return text("lostDataNavigationTitle", "Results lost"); }
    public String getLostDataActionButtonText() { return text("lostDataActionButtonText", "OK"); }
    public String getLostDataMessage() { return text("lostDataMessage", "Some results could not be sent"); }
    public String getQuitAlertTitle() { return text("quitAlertTitle", "Quit"); }
    public String getQuitAlertMessage() { return text("quitAlertMessage", "Your results will be lost"); }
    public String getQuitAlertPositive() { return text("quitAlertPositive", "Quit"); }
    public String getQuitAlertNegative() { return text("quitAlertNegative", "Cancel"); }

    public int getBarColor() { return color("barColor", "#2196f3"); }
    public int getTrackColor() { return color("trackColor", "#e0e0e0"); }
    public int getUploadingBarColor() { return color("uploadingBarColor", "#2196f3"); }
    public int getErrorBarColor() { return color("errorBarColor", "#f44336"); }
    public int getSuccessBarColor() { return color("successBarColor", "#4caf50"); }

    // The showcase's names for the same values
    public int getCompletedBarColor() { return getSuccessBarColor(); }
    public String getCompletedPrimaryText() { return getSuccessPrimaryText(); }
    public String getCompletedTitle() { return getSuccessNavigationTitle(); }
    public String getErrorActionButton() { return getErrorActionButtonText(); }
    public String getErrorSecondaryButton() { return getErrorSecondaryButtonText(); }
    public String getResultsLostActionButton() { return getLostDataActionButtonText(); }
    public String getResultsLostText() { return getLostDataMessage(); }
    public String getResultsLostTitle() { return getLostDataNavigationTitle(); }
}
