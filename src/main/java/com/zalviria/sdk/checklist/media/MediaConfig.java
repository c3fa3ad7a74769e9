package com.zalviria.sdk.checklist.media;

import com.zalviria.sdk.checklist.CheckConfig;

import org.json.JSONObject;

/**
 * The media check: the microphone level (0..1) to reach within the timeout, the icons (base64
 * data) and the texts of the listening and the error screens.
 */
public class MediaConfig extends CheckConfig {
    public MediaConfig(JSONObject json) {
        super(json);
    }

    public boolean isAudioEnabled() { return flag("audioEnabled", true); }
    public boolean isVideoEnabled() { return flag("videoEnabled", false); }
    public double getThreshold() { return decimal("threshold", 0.3); }
    public int getTimeoutSeconds() { return number("timeoutSeconds", 10); }
    public String getActiveIcon() { return text("activeIcon", null); }
    public String getInactiveIcon() { return text("inactiveIcon", null); }
    public String getTitle() { return text("title", "Microphone check"); }
    public String getText() { return text("text", "Say something to check that we can hear you."); }
    public String getActionText() { return text("actionText", "Next"); }
    public String getErrorTitle() { return text("errorTitle", "We could not hear you"); }
    public String getErrorText() { return text("errorText", "Check that your microphone works and is not muted."); }
    public String getErrorActionText() { return text("errorActionText", "Try again"); }
    public String getErrorSecondaryText() { return text("errorSecondaryText", "Cancel"); }
}
