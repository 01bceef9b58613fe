// Stand-in for com.onesignal.OSNotificationOpenResult from the OneSignal Android SDK 3.x (not
// served by any registry): a push the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
