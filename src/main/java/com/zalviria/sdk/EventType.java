package com.zalviria.sdk;

/**
 * The kind of an interaction event. Screen, fragment, title, touch and host events carry their own
 * name and are UNKNOWN to the screen recorder, which takes only the gestures and app events.
 */
public enum EventType {
    TAP,
    TAP_LONG,
    SWIPE,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SCALE,
    ROTATION,
    RESUME_APP,
    UNKNOWN
}
