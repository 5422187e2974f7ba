/*
 * Drives the counting screen through its real controls. It covers free counting, reset, walking
 * the day's targets in wrd mode, falling back to free mode, the start-over dialog, navigation,
 * layout on small screens, the updater broadcast and ad timing. Targets and mode are stored before
 * open, so the screen reads them when it starts. open builds a new activity and keeps its
 * controller for recreate and destroy.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.click;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.component;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.idle;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.setTarget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.TestHost;
import com.mivitra.almasba7ahal2lktorneh.about.AboutActivity;
import com.mivitra.almasba7ahal2lktorneh.awrad.AwradActivity;
import com.mivitra.almasba7ahal2lktorneh.helpers.BusHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.CountClickHelper;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can recreate or destroy the same screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // Every test opens the screen, which needs media info for its reset sound.
        TestHost.prepareSound();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private String number() {
        return ((TextView) main.findViewById(R.id.number)).getText().toString();
    }

    private String text() {
        return ((TextView) main.findViewById(R.id.text)).getText().toString();
    }

    private boolean checked(int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    /**
     * Each tap is its own click followed by an idle, so the debouncing listener is enabled again
     * before the next one.
     */
    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            click(main.findViewById(R.id.tasbe7));
        }
    }

    @Test
    public void freeModeCountsEachTapVibratesAndKeepsTheCount() {
        open();
        assertTrue(checked(R.id.free));
        tap(3);
        assertEquals("3", number());
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        // A counting tap vibrates for 10 ms.
        assertEquals(10, shadowOf(vibrator).getMilliseconds());

        // The count survives recreation because it is stored, not held in the view.
        controller.recreate();
        main = controller.get();
        assertEquals("3", number());
    }

    @Test
    public void resetClearsTheCountVibratesAndPlaysTheSound() throws Exception {
        open();
        tap(2);
        click(main.findViewById(R.id.reset));
        assertEquals("0", number());
        // A reset vibrates for 500 ms and starts the player exposed by the application component.
        assertEquals(500, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(component().exposM().isPlaying());

        // In wrd mode a reset clears today's progress and starts again at the first wrd.
        setTarget("الحمد لله", 5);
        click(main.findViewById(R.id.wrd));
        tap(2);
        assertEquals("2", number());
        click(main.findViewById(R.id.reset));
        assertEquals("0", number());
        // A reset in wrd mode clears today's progress, starts again at the first wrd at 0 and
        // keeps wrd mode checked.
        assertEquals("الحمد لله", text());
        assertTrue(checked(R.id.wrd));
    }

    @Test
    public void wrdModeWalksTheAwradLargestTargetFirstThenFallsBackToFree() throws Exception {
        // Two targets, 2 and 3. The wrd with target 3 must come first.
        setTarget("سبحان الله", 2);
        setTarget("الله أكبر", 3);
        open();
        click(main.findViewById(R.id.wrd));
        assertEquals("الله أكبر", text());
        assertEquals("0", number());

        tap(2);
        assertEquals("2", number());
        // The third tap completes the target of 3. A toast names the next wrd, and the count
        // starts again at 0.
        tap(1);
        assertEquals("الورد الحالي : سبحان الله", ShadowToast.getTextOfLatestToast());
        assertEquals("سبحان الله", text());
        assertEquals("0", number());

        // Two taps finish the target of 2. With nothing pending, a toast shows and free mode is
        // checked.
        tap(2);
        assertEquals("تهانينا!! تم الانتهاء من كافة الأوراد لهذا اليوم", ShadowToast.getTextOfLatestToast());
        assertTrue(checked(R.id.free));
    }

    @Test
    public void deletingTheCurrentWrdMovesTheNextTapOnAndThenFinishes() throws Exception {
        Wrd first = setTarget("الله أكبر", 3);
        Wrd second = setTarget("سبحان الله", 2);
        open();
        click(main.findViewById(R.id.wrd));
        // One tap is recorded on the first wrd. That wrd is then deleted behind the screen, and
        // recreation makes the screen read the data again.
        tap(1);
        DataManger dataManger = component().exposeDataManger();
        dataManger.deleteWrd(first.getId());
        controller.recreate();
        main = controller.get();

        // The next tap moves to the remaining wrd instead of counting the deleted one, so the
        // count shows 0.
        tap(1);
        assertEquals("الورد الحالي : سبحان الله", ShadowToast.getTextOfLatestToast());
        assertEquals("0", number());
        // With the second wrd deleted too, the next tap finds nothing pending and falls back to
        // free mode.
        dataManger.deleteWrd(second.getId());
        tap(1);
        assertTrue(checked(R.id.free));
    }

    @Test
    public void theStoredModeIsCheckedWhenTheScreenOpens() throws Exception {
        setTarget("سبحان الله", 2);
        new PrefHelper(RuntimeEnvironment.getApplication()).setMode(DataManger.WRD_MODE);
        open();
        assertTrue(checked(R.id.wrd));
        assertEquals("سبحان الله", text());
    }

    @Test
    public void wrdModeWithoutTargetsOpensAwradAndReturnsToFreeWithoutOne() {
        open();
        click(main.findViewById(R.id.wrd));
        // With no target set, choosing wrd mode shows a toast and opens the awrad screen for a
        // result.
        assertEquals("لم يتم تحديد أي ورد", ShadowToast.getTextOfLatestToast());
        Intent awrad = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AwradActivity.class.getName(), awrad.getComponent().getClassName());

        // A cancelled result with no data still leaves no target, so the screen shows a toast and
        // returns to free mode.
        shadowOf(main).receiveResult(awrad, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("لم تقم بإضافة ورد", ShadowToast.getTextOfLatestToast());
        assertTrue(checked(R.id.free));
    }

    @Test
    public void allFinishedTodayAsksToStartOver() throws Exception {
        // A target of 1, so a single tap finishes the day.
        setTarget("سبحان الله", 1);
        open();
        click(main.findViewById(R.id.wrd));
        tap(1);
        assertTrue(checked(R.id.free));

        // Choosing wrd mode after finishing asks to start over. The negative button keeps free
        // mode.
        click(main.findViewById(R.id.wrd));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(checked(R.id.free));

        click(main.findViewById(R.id.wrd));
        // The positive button resets today's progress and shows the first wrd at 0 in wrd mode.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(checked(R.id.wrd));
        assertEquals("سبحان الله", text());
        assertEquals("0", number());
    }

    @Test
    public void controlsOpenTheAwradAndAboutScreens() {
        open();
        click(main.findViewById(R.id.awrad));
        assertEquals(AwradActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.about));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyControlShowsWholeOnTheSmallestNormalScreen() {
        open();
        View decor = main.getWindow().getDecorView();
        // Under the default qualifiers, each control must be at least 36dp tall and fit vertically
        // inside the window.
        for (int id : new int[] {R.id.tasbe7, R.id.reset, R.id.awrad, R.id.about}) {
            View control = main.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(dp(control) >= 36);
            assertTrue(at[1] >= 0 && at[1] + control.getHeight() <= decor.getHeight());
        }

        // Where there is room, the tap button keeps its full 200dp.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        open();
        // The 0.5dp tolerance covers rounding from pixels to dp.
        assertEquals(200, dp(main.findViewById(R.id.tasbe7)), 0.5);
    }

    private float dp(View view) {
        // Divides the pixel height by density; for example, 400 px at density 2.0 is 200dp.
        return view.getHeight() / main.getResources().getDisplayMetrics().density;
    }

    @Test
    public void redrawsOnTheActivityUpdaterBroadcast() {
        open();
        new PrefHelper(main).setTasbe7atCount(41);
        main.sendBroadcast(new Intent(Masba7aUpdater.ACTIVITY_UPDATER));
        idle();
        assertEquals("41", number());
    }

    @Test
    public void everyHundredthTapShowsAnInterstitialWhileTheScreenLives() {
        open();
        PrefHelper prefHelper = new PrefHelper(main);
        // Starts two clicks below CLICKS_PER_AD. The first tap leaves it one short and shows no
        // ad. The second reaches the limit, shows one ad and resets the stored click count to 0.
        prefHelper.setClicks(CountClickHelper.CLICKS_PER_AD - 2);
        tap(1);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        tap(1);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(0, prefHelper.getClick());

        // After destroy the screen is off the bus, so a posted ViewAd shows no further ad and the
        // log count stays at 1.
        controller.destroy();
        component().exposeBus().post(new BusHelper.ViewAd());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
