/*
 * Posts the SDK's single notification, whose tap opens ZalviriaActivity with a relaunch action.
 * show first makes sure the notification channel exists on Android 8.0 and later. It then builds
 * and posts the notification under a fixed ID, so each call replaces the previous notification.
 */
package com.zalviria.sdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.util.Date

class NotificationHelper(
        private val context: Context
) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * When set, this overrides the icon carried by each NotificationModel; passing null returns to
     * the model's own icon.
     */
    private var smallIcon: Int? = null

    private fun createContentIntent(): PendingIntent {
        val intent = Intent(context, ZalviriaActivity::class.java).apply {
            action = "com.zalviria.sdk.RELAUNCH_APP"
        }

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its
        // Intent, rather than creating a new PendingIntent for each notification.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildNotification(notificationModel: NotificationModel): Notification {
        val builder = Notification.Builder(context)
                .setWhen(Date().time)
                .setSmallIcon(smallIcon ?: notificationModel.icon)
                .setTicker(notificationModel.message)
                .setContentText(notificationModel.message)
                .setContentTitle(notificationModel.title)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setContentIntent(createContentIntent())
                .setStyle(Notification.BigTextStyle().bigText(notificationModel.message))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the ID of the channel created in show, or on Android 8.0 and later the
            // notification is not posted.
            builder.setChannelId("ZalviRia01")
        }

        return builder.build().apply {
            // Set on the built object rather than on the builder. FLAG_AUTO_CANCEL removes the
            // notification when it is tapped, and FLAG_ONLY_ALERT_ONCE keeps a repost under the
            // same ID from alerting again.
            priority = Notification.PRIORITY_HIGH
            flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
        }
    }

    fun show(notificationModel: NotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("ZalviRia01", "ZalviRiaChannel", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(1967364183, buildNotification(notificationModel))
    }

    fun setSmallIcon(icon: Int?) {
        smallIcon = icon
    }

}
