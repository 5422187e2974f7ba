/*
 * Opens the about screen the way a user would, through the counting screen's about control. It
 * then checks the action-bar title, that the phone and email fields each carry exactly one link,
 * and that the home item finishes the screen.
 */
package com.mivitra.almasba7ahal2lktorneh.about;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.TestHost;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Fails unless the view holds exactly one URLSpan. If the text was not made into links, the
     * cast to Spanned throws.
     */
    private static String link(TextView view) {
        URLSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals(1, spans.length);
        return spans[0].getURL();
    }

    @Test
    public void showsThePhoneAndEmailAsLinksAndUpGoesBack() {
        TestHost.prepareSound();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.about));
        AboutActivity about = TestHost.follow(main, AboutActivity.class);

        assertEquals("حول", about.getActionBar().getTitle());
        // Only the tel: scheme is checked for the phone link, not the number itself.
        assertTrue(link(about.findViewById(R.id.phone)).startsWith("tel:"));
        assertEquals("mailto:contact@example.com", link(about.findViewById(R.id.email)));

        // android.R.id.home is the action bar's up item. Clicking it must finish the about screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
