// Stand-in for OneSignal 3 (com.onesignal:OneSignal, not served by Maven Central). No push service: it keeps
// the subscription and the tags, and an opened notification reaches the handler only through
// handleNotificationOpened, which a test or the start command calls.
package com.onesignal;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    /** How a notification that arrives while the app is in front is shown. */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** The settings given to startInit; init() makes them current. */
    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler openedHandler;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                settings = this;
            }
        }
    }

    private static Builder settings;
    private static boolean subscribed = true;
    private static final Map<String, String> tags = new HashMap<>();

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static synchronized void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static synchronized boolean isSubscribed() {
        return subscribed;
    }

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static synchronized void deleteTag(String key) {
        tags.remove(key);
    }

    public static synchronized Map<String, String> getTags() {
        return Collections.unmodifiableMap(new HashMap<>(tags));
    }

    /** Hands an opened notification to the handler given at init; false when there is none. */
    public static boolean handleNotificationOpened(OSNotificationOpenResult result) {
        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = settings != null ? settings.openedHandler : null;
        }
        if (handler == null) {
            return false;
        }
        handler.notificationOpened(result);
        return true;
    }
}
