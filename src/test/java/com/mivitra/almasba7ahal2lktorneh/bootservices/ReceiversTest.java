/*
 * Checks the app's broadcast side. It covers the daily reminder alarm, set up at app start and
 * again after boot, the reminder's notification, and a date change redrawing an open counting
 * screen. theDailyAlarm asserts that exactly one alarm is scheduled, that it repeats daily and
 * that it targets AlertBroadCastRecevier, then returns it for firing or cancelling.
 */
package com.mivitra.almasba7ahal2lktorneh.bootservices;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.TestHost;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private Application app;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A second scheduled alarm, or none at all, fails here.
     */
    private ShadowAlarmManager.ScheduledAlarm theDailyAlarm() {
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlertBroadCastRecevier.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    @Test
    public void theDailyReminderIsScheduledAtStartAndAgainOnBoot() {
        // The alarm already exists before any screen opens, from app start alone. Cancelling it
        // leaves only the boot receiver able to set it again.
        alarmManager.cancel(theDailyAlarm().operation);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        // sendBroadcast only queues the delivery; idle runs it on the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        theDailyAlarm();
    }

    @Test
    public void theReminderNotifiesOnlyWhileAWrdIsPending() throws Exception {
        // No wrd has a target yet, so firing the alarm posts no notification.
        shadowOf(alarmManager).fireAlarm(theDailyAlarm());
        idle();
        assertEquals(0, shadowOf(notificationManager).size());

        // Once one wrd has a target of 3, the same alarm posts a notification under
        // NOTIFICATION_ID. Tapping it opens the splash, not the counting screen directly.
        TestHost.setTarget("الحمد لله", 3);
        shadowOf(alarmManager).fireAlarm(theDailyAlarm());
        idle();
        Notification notification = shadowOf(notificationManager).getNotification(AlertBroadCastRecevier.NOTIFICATION_ID);
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDateChangeRedrawsTheOpenScreen() {
        TestHost.prepareSound();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count is written to prefs without the screen knowing. Only the date-change broadcast
        // makes the screen read it again, so showing 12 proves the redraw.
        new PrefHelper(app).setTasbe7atCount(12);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        idle();
        assertEquals("12", ((TextView) main.findViewById(R.id.number)).getText().toString());
    }
}
