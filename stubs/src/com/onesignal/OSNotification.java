// Stand-in for com.onesignal.OSNotification from the OneSignal Android SDK 3.x (not served by any
// registry): a received push.
package com.onesignal;

public class OSNotification {
    /** True if the app was in the foreground when the push came. */
    public boolean isAppInFocus;
    /** True if the push was shown to the user. */
    public boolean shown;
    public OSNotificationPayload payload;
}
