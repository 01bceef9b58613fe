package com.zalvivex.android.tools;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * OneSignal itself shows a received push message (in-focus display is Notification); this only
 * logs its text. The message is shown in full when it is opened (NotificationOpenedHandler).
 */
public class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    private final Context context;

    public NotificationReceivedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        // String.valueOf turns a null body into the text "null", because Log.d does not take a
        // null message.
        Log.d("NotificationReceived", String.valueOf(notification.payload.body));
    }
}
