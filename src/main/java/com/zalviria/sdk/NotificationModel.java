package com.zalviria.sdk;

/**
 * What the notification shows when the host goes to the background with a study still open:
 * the app's name as title, the study's message, and the small icon.
 */
public final class NotificationModel {
    private final String title;
    private final String message;
    private final int icon;

    public NotificationModel(String title, String message, int icon) {
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getIcon() {
        return icon;
    }
}
