package com.zalviria.sdk.checklist.permissions;

import com.zalviria.sdk.checklist.CheckConfig;

import org.json.JSONObject;

/**
 * The permissions check: which permissions the study needs (audio, video) and the texts of its
 * welcome, ask and denied ("refish") screens.
 */
public class PermissionChecklistText extends CheckConfig {
    public PermissionChecklistText(JSONObject json) {
        super(json);
    }

    public boolean isAudioEnabled() { return flag("audioEnabled", true); }
    public boolean isVideoEnabled() { return flag("videoEnabled", true); }

    public String getWelcomeTitle() { return text("welcomeTitle", "Welcome"); }
    public String getWelcomeText() { return text("welcomeText", "This study records your screen, your voice and your camera while you take part."); }
    public String getWelcomeActionButton() { return text("welcomeActionButton", "Continue"); }

    public String getPermissionsTitle() { return text("permissionsTitle", "Permissions"); }
    public String getPermissionsText() { return text("permissionsText", "The study needs these permissions:"); }
    public String getPermissionsAudio() { return text("permissionsAudio", "Microphone"); }
    public String getPermissionsVideo() { return text("permissionsVideo", "Camera"); }
    public String getPermissionsActionButton() { return text("permissionsActionButton", "Allow"); }
    public String getPermissionsSecondaryButton() { return text("permissionsSecondaryButton", "Cancel"); }

    public String getErrorTitleBoth() { return text("errorTitleBoth", "Microphone and camera denied"); }
    public String getErrorTitleAudio() { return text("errorTitleAudio", "Microphone denied"); }
    public String getErrorTitleVideo() { return text("errorTitleVideo", "Camera denied"); }
    public String getErrorPrimaryBoth() { return text("errorPrimaryBoth", "The study needs your microphone and camera"); }
    public String getErrorPrimaryAudio() { return text("errorPrimaryAudio", "The study needs your microphone"); }
    public String getErrorPrimaryVideo() { return text("errorPrimaryVideo", "The study needs your camera"); }
    public String getErrorSecondaryBoth() { return text("errorSecondaryBoth", "Allow both in the app settings, then try again."); }
    public String getErrorSecondaryAudio() { return text("errorSecondaryAudio", "Allow the microphone in the app settings, then try again."); }
    public String getErrorSecondaryVideo() { return text("errorSecondaryVideo", "Allow the camera in the app settings, then try again."); }
    public String getErrorActionButton() { return text("errorActionButton", "Refresh"); }
    public String getErrorSecondaryButton() { return text("errorSecondaryButton", "Cancel"); }
}
