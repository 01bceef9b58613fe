package com.zalvivex.android.tools;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.zalvivex.android.zalvivex.DlgShowPushMessage;

/**
 * Opening a push message shows its text on DlgShowPushMessage, which reads it from the "Message"
 * extra.
 */
public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    private final Context context;

    /**
     * Held for as long as OneSignal keeps the handler. The flag below assumes an application
     * context, not an activity.
     */
    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Intent intent = new Intent(context, DlgShowPushMessage.class);
        // DlgShowPushMessage looks up the text under this key, so both places must change
        // together.
        intent.putExtra("Message", result.notification.payload.body);
        // Started from the application context, so the screen needs a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
