/*
 * Run by the daily alarm. It injects itself from the application component, asks DataManger
 * whether a wrd is pending, and only then posts a notification whose tap opens the splash screen.
 */
package com.mivitra.almasba7ahal2lktorneh.bootservices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity;

import javax.inject.Inject;

/**
 * Fired by the daily alarm: reminds the user when a wrd is still pending today.
 */
public class AlertBroadCastRecevier extends BroadcastReceiver {
    /**
     * On Android 8 and later the user's settings for the reminder are stored under this id. A
     * different id makes a new channel.
     */
    public static final String CHANNEL_ID = "awrad_reminder";
    /**
     * Fixed id, so a new reminder replaces one still showing instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;

    @Inject
    DataManger dataManger;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((App) context.getApplicationContext()).getApplicationComponent().inject(this);
        // dataManger is set only by the inject call just above. Nothing is posted when no wrd is
        // pending.
        if (!dataManger.isWrdPending()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again does not reset the
        // user's choices for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Android 12 and later require PendingIntents to state mutability.
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                new Intent(context, SplashScreenActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
