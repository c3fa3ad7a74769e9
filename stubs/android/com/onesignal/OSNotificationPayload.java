// Stand-in for OneSignal 3's OSNotificationPayload (com.onesignal:OneSignal, not served by Maven Central).
package com.onesignal;

import org.json.JSONObject;

/** A notification's content: the sender's extra data and the URL to open. */
public class OSNotificationPayload {
    public JSONObject additionalData;
    public String launchURL;

    public OSNotificationPayload(JSONObject additionalData, String launchURL) {
        this.additionalData = additionalData;
        this.launchURL = launchURL;
    }
}
