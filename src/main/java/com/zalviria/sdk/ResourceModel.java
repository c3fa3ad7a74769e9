package com.zalviria.sdk;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * The study's resources.json: texts of the alerts and of the intercept, the participant fields,
 * recording and intercept switches, and the objects handed on as they are (presentation data,
 * checklist, video configuration). Each value is read under its property name; a missing text is
 * "", a missing switch false, a missing number 0 and a missing object an empty one.
 */
public class ResourceModel {
    private final JSONObject json;

    public ResourceModel(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    private String text(String key) {
        return json.isNull(key) ? "" : json.optString(key, "");
    }

    private JSONObject object(String key) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    private Bitmap image(String key) {
        String data = json.optString(key, null);
        return data == null ? null : BitmapUtils.decodeImage(data);
    }

    public int getStudyId() { return json.optInt("studyId"); }
    public int getClientId() { return json.optInt("clientId"); }
    public int getParticipantId() { return json.optInt("participantId"); }
    public String getPlatform() { return text("platform"); }
    public String getUrlSuffix() { return text("urlSuffix"); }
    public String getInnerBrowserUrl() { return text("innerBrowserUrl"); }
    public String getHtmlIntercept() { return text("htmlIntercept"); }
    public String getPrivacyPolicyUrl() { return text("privacyPolicyUrl"); }
    public String getTrustPrivacyUrl() { return text("trustPrivacyUrl"); }
    public int getInterceptDelay() { return json.optInt("interceptDelay"); }
    public boolean isAutoIntercept() { return json.optBoolean("autoIntercept"); }
    public boolean isTouchInterceptEnabled() { return json.optBoolean("touchInterceptEnabled"); }
    public boolean isAutomaticTouchIntercept() { return json.optBoolean("automaticTouchIntercept"); }
    public boolean hasInitialQuestionnaire() { return json.optBoolean("initialQuestionnaire"); }
    public boolean hasFinalQuestionnaire() { return json.optBoolean("finalQuestionnaire"); }

    // Recording
    public boolean isRecordingEnabled() { return json.optBoolean("recordingEnabled"); }
    public boolean isRecordingBlocked() { return json.optBoolean("recordingBlocked"); }
    public boolean isRecordingDisabled() { return !isRecordingEnabled(); }
    public boolean isFloatingBarRecorded() { return json.optBoolean("floatingBarRecorded"); }
    public boolean getRecordAllVideo() { return json.optBoolean("recordAllVideo"); }
    public JSONObject getVideoConfiguration() { return object("videoConfiguration"); }

    public JSONObject getPresentationData() { return object("presentationData"); }
    public JSONObject getChecklistData() { return object("checklistData"); }
    public int getPollIntervalMs() { return json.optInt("pollIntervalMs"); }
    public int getRetryDelayMs() { return json.optInt("retryDelayMs"); }
    public String getPostNotificationMessage() { return text("postNotificationMessage"); }

    // Look: accent colour and the chat-head images (base64)
    public int getAccentColor() { return ColorParser.parseColor(json.optString("accentColor", "#000000")); }
    public Bitmap getChatHeadsImage() { return image("chatHeadsImage"); }
    public Bitmap getChatHeadsBitmap() { return image("chatHeadsBitmap"); }
    public Bitmap getChatHeadsPressedBitmap() { return image("chatHeadsPressedBitmap"); }
    public String getTooltipTitle() { return json.optString("tooltipTitle", null); }
    public String getTooltipFirstBullet() { return text("tooltipFirstBullet"); }
    public String getTooltipSecondBullet() { return text("tooltipSecondBullet"); }

    // Return-to-app alert
    public String getTitle() { return text("title"); }
    public String getMessage() { return text("message"); }
    public String getAcceptText() { return text("acceptText"); }
    public String getCancelText() { return text("cancelText"); }

    // Alerts
    public String getRetryAlertTitle() { return text("retryAlertTitle"); }
    public String getRetryAlertMessage() { return text("retryAlertMessage"); }
    public String getRetryAlertAccept() { return text("retryAlertAccept"); }
    public String getRetryAlertCancel() { return text("retryAlertCancel"); }
    public String getQuitAlertTitle() { return text("quitAlertTitle"); }
    public String getQuitAlertMessage() { return text("quitAlertMessage"); }
    public String getQuitAlertAccept() { return text("quitAlertAccept"); }
    public String getQuitAlertCancel() { return text("quitAlertCancel"); }
    public String getQuitAlertConfirmText() { return text("quitAlertConfirmText"); }
    public String getQuitAlertCancelText() { return text("quitAlertCancelText"); }
    public String getConfirmQuitTitle() { return text("confirmQuitTitle"); }
    public String getConfirmQuitMessage() { return text("confirmQuitMessage"); }
    public String getConfirmQuitOk() { return text("confirmQuitOk"); }
    public String getConfirmQuitCancel() { return text("confirmQuitCancel"); }
    public String getConnectionLostTitle() { return text("connectionLostTitle"); }
    public String getConnectionLostMessage() { return text("connectionLostMessage"); }
    public String getConnectionLostRetry() { return text("connectionLostRetry"); }
    public String getConnectionLostQuit() { return text("connectionLostQuit"); }

    // Participant
    public String getSurveyId() { return text("surveyId"); }
    public String getProjectPath() { return text("projectPath"); }
    public String getLanguage() { return text("language"); }
    public String getParticipantStatus() { return text("participantStatus"); }
    public String getClientName() { return text("clientName"); }
    public String getResultPath() { return text("resultPath"); }
    public String getLocale() { return text("locale"); }
    public String getCompletionPath() { return text("completionPath"); }
    public String getParticipantKey() { return text("participantKey"); }
    public String getRedirectUrl() { return json.optString("redirectUrl", null); }
    public String getRedirectTarget() { return text("redirectTarget"); }

    /** The upload bar's texts and colours (see ProgressBarModel). */
    public JSONObject getUploadBar() { return object("uploadBar"); }
}
