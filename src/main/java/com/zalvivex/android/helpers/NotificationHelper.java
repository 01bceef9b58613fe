package com.zalvivex.android.helpers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.zalvivex.android.zalvivex.R;

public class NotificationHelper {
    private static final String CHANNEL_ID = "HubcarNotif";

    public static void showNotification(Context context, Intent intent, String title, String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The current time truncated to int serves as the request code, so each notification gets
        // a distinct PendingIntent and does not overwrite an earlier one's extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, (int) System.currentTimeMillis(), intent, 0);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .a((CharSequence) title)
                .b((CharSequence) message)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .a(R.drawable.ic_notification)
                .a(pendingIntent)
                .c(true);

        // Fixed id 0 means each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.b());
    }
}
