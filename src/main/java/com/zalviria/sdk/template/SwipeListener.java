package com.zalviria.sdk.template;

/**
 * Content of a {@link TemplateView} that lays itself out again when the device turns.
 */
public interface SwipeListener {
    void updateOrientation();
}
