package com.zalviria.sdk.checklist;

import org.json.JSONObject;

/**
 * The configuration of one check of the checklist (an entry of resources.json's checklistData list).
 * Each value is read under its property name; what the study leaves out keeps the default text.
 */
public class CheckConfig {
    protected final JSONObject json;

    public CheckConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    protected String text(String key, String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    protected boolean flag(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    protected int number(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    protected double decimal(String key, double fallback) {
        return json.optDouble(key, fallback);
    }
}
