package com.zalviria.sdk.checklist.media;

import android.content.Context;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.checklist.CheckTextView;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * The error screen of the media check: no sound was heard within the timeout.
 */
public class CheckMediaErrorView extends CheckTextView {
    public CheckMediaErrorView(Context context, MediaConfig config, TemplateStyleModel style, DeviceInfo deviceInfo) {
        super(context, style);
        addText(config.getErrorText(), 16, false);
    }
}
