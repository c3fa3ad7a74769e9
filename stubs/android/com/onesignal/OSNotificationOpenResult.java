// Stand-in for OneSignal 3's OSNotificationOpenResult (com.onesignal:OneSignal, not served by Maven Central).
package com.onesignal;

/** What OneSignal hands the NotificationOpenedHandler when a notification is opened. */
public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
