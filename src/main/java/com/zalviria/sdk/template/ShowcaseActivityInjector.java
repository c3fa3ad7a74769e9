package com.zalviria.sdk.template;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ProgressBarMapper;
import com.zalviria.sdk.ResourceManager;

/**
 * Sets the fields of {@link ShowcaseActivity}: the device information, the upload bar's text mapper
 * and the study resources.
 */
public final class ShowcaseActivityInjector {
    private ShowcaseActivityInjector() {
    }

    public static void inject(ShowcaseActivity activity, DeviceInfo deviceInfo) {
        activity.deviceUtils = deviceInfo;
    }

    public static void inject(ShowcaseActivity activity, ProgressBarMapper mapper) {
        activity.sdkInjector = mapper;
    }

    public static void inject(ShowcaseActivity activity, ResourceManager resourceManager) {
        activity.resourceManager = resourceManager;
    }
}
