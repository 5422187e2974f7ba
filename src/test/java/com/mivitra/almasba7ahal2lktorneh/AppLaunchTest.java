/*
 * A single Robolectric test follows the launch path. The package's launch intent must name the
 * splash activity. The splash must already be finishing after setup. The activity it started must
 * be the counting screen, which TestHost.follow opens from that started intent. A fresh app is
 * expected to show a zero count in free mode.
 */
package com.mivitra.almasba7ahal2lktorneh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: the launcher intent opens the splash, which opens the
 * counting screen. Prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherOpensSplashThenCountingScreen() {
        // Without a media-info provider, Robolectric's shadow media player has no info for the
        // app's sound source and fails when the app prepares it.
        TestHost.prepareSound();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity main = TestHost.follow(splash, MainActivity.class);

        String count = ((TextView) main.findViewById(R.id.number)).getText().toString();
        boolean free = ((RadioButton) main.findViewById(R.id.free)).isChecked();
        // The printout is only for reading in the test output; the assertions below decide pass or
        // fail.
        System.out.println("Screen: " + main.getTitle() + " | count: " + count
                + " | mode: " + (free ? "free" : "wrd")
                + " | wrd: " + ((TextView) main.findViewById(R.id.text)).getText());
        assertEquals("0", count);
        assertTrue(free);
    }
}
