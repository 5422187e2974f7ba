/*
 * Injects AlarmHelper from the application component on each broadcast and sets the daily alarm
 * again.
 */
package com.mivitra.almasba7ahal2lktorneh.bootservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.helpers.AlarmHelper;

import javax.inject.Inject;

/**
 * Alarms do not survive a reboot: schedules the daily reminder again.
 */
public class BootBroadCastRecevier extends BroadcastReceiver {

    @Inject
    AlarmHelper alarmHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((App) context.getApplicationContext()).getApplicationComponent().inject(this);
        // Must follow the inject call, since alarmHelper is null until then.
        alarmHelper.setDailyAlarm();
    }
}
