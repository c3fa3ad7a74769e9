package com.zalviria.sdk.checklist.tutorial;

import com.zalviria.sdk.checklist.CheckConfig;

import org.json.JSONObject;

/**
 * The tutorial check: the video (URL and size), its thumbnail and replay icon (base64 data), and
 * the texts.
 */
public class TutorialData extends CheckConfig {
    public TutorialData(JSONObject json) {
        super(json);
    }

    public String getTitle() { return text("title", "Tutorial"); }
    public String getSubtitle() { return text("subtitle", "Watch this short video before you start."); }
    public String getActionButtonText() { return text("actionButtonText", "Continue"); }
    public String getVideoUrl() { return text("videoUrl", ""); }
    public int getVideoWidth() { return number("videoWidth", 1280); }
    public int getVideoHeight() { return number("videoHeight", 720); }
    public String getThumbnail() { return text("thumbnail", null); }
    public String getReplayIcon() { return text("replayIcon", null); }
    public String getReplayMessage() { return text("replayMessage", "Watch again"); }
}
