package com.zalviria.sdk.checklist.tutorial;

import org.json.JSONObject;

/**
 * The texts of the tutorial check under the names the showcase reads; the values are TutorialData's.
 */
public class CheckTutorialText extends TutorialData {
    public CheckTutorialText(JSONObject json) {
        super(json);
    }

    public String getActionButton() { return getActionButtonText(); }
}
