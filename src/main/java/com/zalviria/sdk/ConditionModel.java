package com.zalviria.sdk;

import org.json.JSONObject;

/**
 * One condition of an intercept: its id, how the visited URL is matched (matchType, by name) against
 * its value, and whether it has already been met. Read from the task's rawInfo as
 * {"id", "matchType", "value"}.
 */
public class ConditionModel {
    private String id;
    private MatchType matchType = MatchType.CONTAINS;
    private String value = "";
    private boolean checked;

    public ConditionModel() {
    }

    public ConditionModel(JSONObject json) {
        this.id = json.optString("id", "");
        this.value = json.optString("value", "");
        try {
            this.matchType = MatchType.valueOf(json.optString("matchType", "CONTAINS"));
        } catch (IllegalArgumentException e) {
            this.matchType = MatchType.CONTAINS;
        }
    }

    public String getId() {
        return id;
    }

    public MatchType getMatchType() {
        return matchType;
    }

    public String getValue() {
        return value;
    }

    /** The condition's URL pattern, as the flow operations report it. */
    public String getPattern() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "ConditionModel(id=" + id + ", matchType=" + matchType + ", value=" + value + ")";
    }
}
