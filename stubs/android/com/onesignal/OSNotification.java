// Stand-in for OneSignal 3's OSNotification (com.onesignal:OneSignal, not served by Maven Central).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
