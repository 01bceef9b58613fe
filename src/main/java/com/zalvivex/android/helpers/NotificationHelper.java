package com.zalvivex.android.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalvivex.android.zalvivex.R;

public class NotificationHelper {
    private static final String CHANNEL_ID = "HubcarNotif";

    public static void showNotification(Context context, Intent intent, String title, String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The current time truncated to int serves as the request code, so each notification gets
        // a distinct PendingIntent and does not overwrite an earlier one's extras.
        // The intent opens a page (ACTION_VIEW), so it is started as an activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        // From Android 8 a notification shows only on a channel that exists.
        if (Build.VERSION.SDK_INT >= 26)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) message)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // Fixed id 0 means each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
