package com.zalviria.sdk.checklist.ok;

import org.json.JSONObject;

/**
 * The texts of the "ok" check under the names the showcase reads; the values are CheckOkConfig's.
 */
public class CheckOkText extends CheckOkConfig {
    public CheckOkText(JSONObject json) {
        super(json);
    }

    public String getActionButton() { return getButtonLabel(); }
}
