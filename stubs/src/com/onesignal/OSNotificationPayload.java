// Stand-in for com.onesignal.OSNotificationPayload from the OneSignal Android SDK 3.x (not served
// by any registry): what a push carries.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    /** The sender's own key/value data, or null. */
    public JSONObject additionalData;
}
