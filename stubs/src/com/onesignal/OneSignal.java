// Stand-in for com.onesignal.OneSignal from the OneSignal Android SDK 3.x (not served by any
// registry). There is no push service behind it: init() keeps the settings and handlers, and
// deliver() hands a push to those handlers as the service would on receiving (and opening) one.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static Builder sSettings;

    public static Builder startInit(Context context) {
        // The context is not used, and no app id or push service is set up.
        return new Builder();
    }

    /**
     * Stand-in only: delivers a push to the handlers given to init(). The received handler gets it
     * first; if {@code opened}, the user's tap follows and the opened handler gets it too. Does
     * nothing before init().
     */
    public static OSNotification deliver(OSNotificationPayload payload, boolean isAppInFocus, boolean opened) {
        Builder settings = sSettings;
        if (settings == null) {
            return null;
        }
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        notification.isAppInFocus = isAppInFocus;
        notification.shown = !isAppInFocus || settings.mDisplayOption != OSInFocusDisplayOption.None;
        if (settings.mReceivedHandler != null) {
            settings.mReceivedHandler.notificationReceived(notification);
        }
        if (opened && settings.mOpenedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            settings.mOpenedHandler.notificationOpened(result);
        }
        return notification;
    }

    public static class Builder {
        OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.InAppAlert;
        boolean mUnsubscribeWhenNotificationsAreDisabled;
        NotificationOpenedHandler mOpenedHandler;
        NotificationReceivedHandler mReceivedHandler;

        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            mDisplayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            // Kept, but nothing here acts on it.
            mUnsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mOpenedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            mReceivedHandler = handler;
            return this;
        }

        public void init() {
            sSettings = this;
        }
    }
}
