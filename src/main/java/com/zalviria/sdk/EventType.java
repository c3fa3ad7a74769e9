package com.zalviria.sdk;

/**
 * What a recorded event is: a gesture on the screen, the app coming back, a rotation, or an event
 * the SDK can't place.
 */
public enum EventType {
    TAP,
    TAP_LONG,
    SWIPE,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SCALE,
    RESUME_APP,
    ROTATION,
    UNKNOWN
}
