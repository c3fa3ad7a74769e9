package com.zalviria.sdk.checklist.permissions;

import android.content.Context;

import com.zalviria.sdk.checklist.CheckTextView;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * The welcome screen of the permissions check: what the study records.
 */
public class CheckWelcomeView extends CheckTextView {
    public CheckWelcomeView(Context context, TemplateStyleModel style, PermissionChecklistText config) {
        super(context, style);
        addText(config.getWelcomeText(), 16, false);
    }
}
