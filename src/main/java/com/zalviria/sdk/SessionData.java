package com.zalviria.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The study's initial.json: whether the study is enabled, who may take it (the filters' limits),
 * the expiry cookies, the delays and the study's addresses. One instance lives for the SDK and is
 * refilled by {@link #load(JSONObject)} for each tag, so the filters holding it read the new values.
 * Each value is read under its property name; the study type is "studyType" (ST11, ST21 or ST24).
 */
public class SessionData {
    private JSONObject json = new JSONObject();
    private String tag;
    private String studyUrl;
    private String sessionId;

    public void load(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
        this.sessionId = this.json.optString("sessionId", UUID.randomUUID().toString());
        this.studyUrl = null;
    }

    private Set<String> set(String key) {
        Set<String> values = new LinkedHashSet<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getStudyUrl() { return studyUrl; }
    public void setStudyUrl(String studyUrl) { this.studyUrl = studyUrl; }
    public String getSessionId() { return sessionId; }

    public boolean isEnabled() { return json.optBoolean("enabled"); }
    public boolean isStandardTag() { return json.optBoolean("standardTag", true); }
    public String getStudyType() { return json.optString("studyType"); }
    public String getStudyId() { return json.optString("studyId"); }
    public int getStudyVersion() { return json.optInt("studyVersion"); }
    public String getStudyBaseUrl() { return json.optString("studyBaseUrl"); }
    public String getBaseUrl() { return json.optString("baseUrl"); }
    public long getDelay() { return json.optLong("delay"); }
    public long getStartDelay() { return json.optLong("startDelay"); }
    public boolean isWelcomeAccepted() { return json.optBoolean("welcomeAccepted"); }

    // Filters
    public String getAllowedIps() { return json.optString("allowedIps"); }
    public String getBlockedIps() { return json.optString("blockedIps"); }
    public int getTiEach() { return json.optInt("tiEach", 1); }
    public int getTiOne() { return json.optInt("tiOne", 1); }
    public int getMinWidth() { return json.optInt("minWidth"); }
    public int getMinHeight() { return json.optInt("minHeight"); }
    public Set<String> getPlatforms() { return set("platforms"); }
    public Set<String> getSdkVersions() { return set("sdkVersions"); }
    public Set<String> getDeviceTypes() { return set("deviceTypes"); }

    // Expiry cookies
    public String getCookieId() { return json.optString("cookieId", null); }
    public String getCustomCookieId() { return json.optString("customCookieId", null); }
    public String getSurveyId() { return json.optString("surveyId", null); }
    public int getCompletionCookieDays() { return json.optInt("completionCookieDays"); }
    public int getRepeatCookieDays() { return json.optInt("repeatCookieDays"); }
    public int getCookieHours() { return json.optInt("cookieHours"); }
    public boolean isCompleteCookieEnabled() { return json.optBoolean("completeCookieEnabled"); }
    public boolean isIncompleteCookieEnabled() { return json.optBoolean("incompleteCookieEnabled"); }
}
