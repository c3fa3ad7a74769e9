package com.zalviria.sdk.checklist.permissions;

import android.content.Context;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.checklist.CheckTextView;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * The ask screen of the permissions check: one line for each permission about to be requested
 * (microphone, camera).
 */
public class CheckPermissionsView extends CheckTextView {
    public CheckPermissionsView(Context context, PermissionChecklistText config, TemplateStyleModel style,
            DeviceInfo deviceInfo, boolean askMicrophone, boolean askCamera) {
        super(context, style);
        addText(config.getPermissionsText(), 16, false);
        if (askMicrophone) {
            addText(config.getPermissionsAudio(), 18, true);
        }
        if (askCamera) {
            addText(config.getPermissionsVideo(), 18, true);
        }
    }
}
