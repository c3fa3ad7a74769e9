package com.zalviria.sdk.presentation;

/**
 * A view presented on its own over the dimmed base view, like the welcome intercept; it is attached
 * the way an accessory is.
 */
public interface PresentationOverlay extends Accessory {
}
