package com.zalviria.sdk;

/**
 * Makes the interaction events of the study session. It keeps the current screen (activity name and
 * title) and the last touch point, which each event carries, and the last event made. The participant
 * is the study's user code and the session token the task model's session id.
 */
public class EventManager {
    public TaskModel studyManager;

    private String screenName = "";
    private String screenTitle = "";
    private int touchX;
    private int touchY;
    private EventData event;

    private EventData make(EventType type, String name, int x, int y, String... values) {
        event = new EventData(type, name, values, x, y, screenName, screenTitle, System.currentTimeMillis());
        return event;
    }

    public EventData createEvent(EventType type) {
        return make(type, type.name(), touchX, touchY);
    }

    /** A host event, with the three values the host sent. */
    public EventData createEvent(String first, String second, String third) {
        return make(EventType.UNKNOWN, "CUSTOM", touchX, touchY, first, second, third);
    }

    public EventData createGestureEvent(EventType type, int x, int y) {
        return make(type, type.name(), x, y);
    }

    public EventData createTouchDownEvent(int x, int y) {
        return make(EventType.UNKNOWN, "TOUCH_DOWN", x, y);
    }

    public EventData createTouchUpEvent(int x, int y) {
        return make(EventType.UNKNOWN, "TOUCH_UP", x, y);
    }

    public EventData createScreenShownEvent(String screen) {
        return make(EventType.UNKNOWN, "SCREEN_SHOWN", touchX, touchY, screen);
    }

    public EventData createScreenHiddenEvent(String screen) {
        return make(EventType.UNKNOWN, "SCREEN_HIDDEN", touchX, touchY, screen);
    }

    public EventData createFragmentShownEvent(String fragment) {
        return make(EventType.UNKNOWN, "FRAGMENT_SHOWN", touchX, touchY, fragment);
    }

    public EventData createFragmentHiddenEvent(String fragment) {
        return make(EventType.UNKNOWN, "FRAGMENT_HIDDEN", touchX, touchY, fragment);
    }

    public EventData createTitleChangedEvent(String title) {
        return make(EventType.UNKNOWN, "TITLE_CHANGED", touchX, touchY, title);
    }

    /** The last event made, or null. */
    public EventData getEvent() {
        return event;
    }

    public void setScreenName(String screenName) { this.screenName = screenName; }
    public void setScreenTitle(String screenTitle) { this.screenTitle = screenTitle; }
    public void setActivityName(String activityName) { setScreenName(activityName); }
    public void setActivityTitle(String activityTitle) { setScreenTitle(activityTitle); }
    public void setTouchX(int touchX) { this.touchX = touchX; }
    public void setTouchY(int touchY) { this.touchY = touchY; }

    public String getParticipantId() {
        return studyManager.getUserCode();
    }

    public String getSessionToken() {
        return studyManager.getSessionId();
    }

    public void release() {
        screenName = "";
        screenTitle = "";
        touchX = 0;
        touchY = 0;
        event = null;
    }
}
