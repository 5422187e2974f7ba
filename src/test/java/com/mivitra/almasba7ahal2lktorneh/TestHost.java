package com.mivitra.almasba7ahal2lktorneh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mivitra.almasba7ahal2lktorneh.di.component.ApplicationComponent;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the host does for the app under Robolectric: gives the reset sound its media info, runs
 * what the main looper has queued, and opens the activity an activity asked for.
 */
public final class TestHost {

    public static ApplicationComponent component() {
        return ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Gives a wrd its daily target; the wrd is found by title among the stored ones. */
    public static Wrd setTarget(String title, int count) throws Exception {
        DataManger dataManger = component().exposeDataManger();
        for (Wrd wrd : dataManger.getWrds()) {
            if (wrd.getTitle().equals(title)) {
                wrd.setCount(count);
                dataManger.updateWrd(wrd);
                return wrd;
            }
        }
        throw new AssertionError("no wrd " + title);
    }

    public static void prepareSound() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
