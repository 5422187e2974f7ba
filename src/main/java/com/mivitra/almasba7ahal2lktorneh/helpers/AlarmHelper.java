/*
 * Finds the next ALARM_HOUR:00 in local time and registers a repeating RTC_WAKEUP alarm from then,
 * once every INTERVAL_DAY, aimed at AlertBroadCastRecevier.
 */
package com.mivitra.almasba7ahal2lktorneh.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mivitra.almasba7ahal2lktorneh.bootservices.AlertBroadCastRecevier;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Schedules the daily reminder that fires AlertBroadCastRecevier.
 */
@Singleton
public class AlarmHelper {
    /**
     * Hour of day on the 24-hour clock, 0 to 23.
     */
    public static final int ALARM_HOUR = 20;

    private Context mContext;

    @Inject
    public AlarmHelper(Context context, PrefHelper prefHelper) {
        this.mContext = context;
    }

    /**
     * Sets one repeating alarm at ALARM_HOUR every day. The same PendingIntent is reused, so a
     * second call replaces the alarm instead of adding one.
     */
    public void setDailyAlarm() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                new Intent(mContext, AlertBroadCastRecevier.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar now = Calendar.getInstance();
        // A clone keeps the current date and milliseconds, and only hour, minute and second are
        // overwritten below.
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // If 20:00 today is not strictly later than now, the alarm starts tomorrow. At 19:59 the
        // first alarm is today at 20:00, while at 20:00:00 or 21:15 it is tomorrow at 20:00.
        if (!calendar.after(now)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // From API 19 on, repeating alarms are inexact, so the system may shift delivery to batch
        // it with others.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
