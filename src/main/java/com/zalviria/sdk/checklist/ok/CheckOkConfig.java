package com.zalviria.sdk.checklist.ok;

import com.zalviria.sdk.checklist.CheckConfig;

import org.json.JSONObject;

/**
 * The "ok" check: title, body text, button label and the image (base64 data).
 */
public class CheckOkConfig extends CheckConfig {
    public CheckOkConfig(JSONObject json) {
        super(json);
    }

    public String getTitle() { return text("title", "All set"); }
    public String getBody() { return text("body", "Everything is ready. You can start the study."); }
    public String getButtonLabel() { return text("buttonLabel", "Start"); }
    public String getImageData() { return text("imageData", null); }
}
