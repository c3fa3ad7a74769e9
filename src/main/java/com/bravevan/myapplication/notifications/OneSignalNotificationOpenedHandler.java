/*
 * Handles a tap on a OneSignal push notification by picking a link from the payload and opening
 * MainActivity with it. The link comes from the additional data's uri key, or from the
 * notification's launch URL when that is missing or empty.
 */
package com.bravevan.myapplication.notifications;

import android.content.Context;
import android.content.Intent;

import com.bravevan.myapplication.MainActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class OneSignalNotificationOpenedHandler implements
    OneSignal.NotificationOpenedHandler {
  private final static String KEY_URI = "uri";

  private final Context context;

  public OneSignalNotificationOpenedHandler(final Context context) {
    this.context = context;
  }

  @Override
  public void notificationOpened(final OSNotificationOpenResult result) {
    String uri = "";
    try {
      uri = result.notification.payload.additionalData.getString(KEY_URI);
    } catch (Exception e) {
      // no usable uri in the payload; fall back to the launch URL below
    }
    // Any failure above leaves uri empty; the launch URL used instead may itself be null, which
    // getIntent tolerates.
    if ((uri == null) || uri.isEmpty()) {
      uri = result.notification.payload.launchURL;
    }

    final Intent intent = getIntent(uri);
    context.startActivity(intent);
  }

  private Intent getIntent(final String launchUrl) {
    final Intent intent = new Intent(context, MainActivity.class);
    if (launchUrl != null) {
      intent.putExtra("LINK_URL", launchUrl);
    }
    // Needed because the context may not be an Activity, and starting an activity from a
    // non-Activity context requires a new task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
}
