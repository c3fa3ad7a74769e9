package com.zalviria.sdk.checklist.media;

import org.json.JSONObject;

/**
 * The texts of the media check under the names the showcase reads; the values are MediaConfig's.
 */
public class CheckMediaText extends MediaConfig {
    public CheckMediaText(JSONObject json) {
        super(json);
    }

    public String getActionButton() { return getActionText(); }
    public String getErrorActionButton() { return getErrorActionText(); }
    public String getErrorSecondaryButton() { return getErrorSecondaryText(); }
}
