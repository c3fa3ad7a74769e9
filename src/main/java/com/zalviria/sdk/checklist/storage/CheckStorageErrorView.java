package com.zalviria.sdk.checklist.storage;

import android.content.Context;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.checklist.CheckTextView;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * The error screen of the storage check: the device lacks the space the study needs.
 */
public class CheckStorageErrorView extends CheckTextView {
    public CheckStorageErrorView(Context context, StorageModule config, TemplateStyleModel style, DeviceInfo deviceInfo) {
        super(context, style);
        addText(config.getText(), 16, false);
    }
}
