/*
 * Drives the awrad list screen through its own controls, each test starting from the counting
 * screen's awrad button. Each result is checked three ways: what the rows show, what the data
 * manager has stored, and which content types were logged under the FirebaseAnalytics tag. The
 * seeded data holds eight wrds, so the adapter has nine items, the last a blank row. A wrd that
 * gets a target moves to the top, in both the list and the stored order, and returns to its place
 * when the target is removed.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.click;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.TestHost;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AwradActivityTest {

    private AwradActivity awrad;
    private RecyclerView list;

    /** Opens the screen the way the app does: from the counting screen's control. */
    @Before
    public void open() {
        // The counting screen opens first, and it needs media info for its sound.
        TestHost.prepareSound();
        // Opening through the counting screen leaves it alive underneath, so an ad request posted
        // on the bus from here has a screen to show it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.awrad));
        awrad = TestHost.follow(main, AwradActivity.class);
        list = awrad.findViewById(R.id.recycler_view);
    }

    /**
     * Under Robolectric a RecyclerView binds no view holders until it is measured and laid out.
     * The exact 10000px height lets all nine rows bind. Each call lays the list out again, so the
     * rows reflect the latest adapter change.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        // Returns the item view of a bound row. A position with no bound holder would throw a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's field and presses OK. */
    private void answer(String input) {
        // Takes the newest dialog. The cast assumes the dialog's own view is the EditText itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(input);
        // TestHost.click runs the main looper, so the dialog's handling is done before the next
        // assertion.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private ArrayList<Wrd> stored() {
        return component().exposeDataManger().getWrds();
    }

    /**
     * An event counts as logged if any message under the tag contains content_type=<type>.
     */
    private boolean logged(String contentType) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.contains("content_type=" + contentType)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsEveryStoredWrdThenTheBlankRow() {
        // Eight stored wrds plus the blank row make nine items.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("سبحان الله", rowText(0, R.id.wrd_text));
        // A wrd with target 0 shows the not-added label, and its remove-count control is hidden.
        assertEquals("غير مضاف", rowText(0, R.id.count_text));
        assertEquals(View.GONE, row(0).findViewById(R.id.removeCount).getVisibility());
        // The blank row's layout has no wrd_text view at all.
        assertNull(row(8).findViewById(R.id.wrd_text));
    }

    @Test
    public void addStoresTheTrimmedTitleThenAsksForItsCount() {
        click(awrad.findViewById(R.id.float_btn));
        answer("  ورد جديد  ");
        // Accepting a title opens a second dialog that asks for the count.
        assertEquals("حدد عدد المرات", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer("33");

        // With a count of 33 the new wrd is at the top, at index 0 in both the rows and the store.
        assertEquals("ورد جديد", rowText(0, R.id.wrd_text));
        assertEquals("33", rowText(0, R.id.count_text));
        assertEquals(33, stored().get(0).getCount());
        // One new stored wrd makes ten items, counting the blank row.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(logged("add_new_wrd"));
        assertTrue(logged("edit_wrd_number"));
        // An accepted count asks the counting screen, still open below, for an ad.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void aBlankTitleIsIgnored() {
        click(awrad.findViewById(R.id.float_btn));
        AlertDialog titleDialog = ShadowAlertDialog.getLatestAlertDialog();
        answer("   ");
        // For a blank title no count dialog opens and nothing is stored, so the title dialog is
        // still the latest.
        assertEquals(titleDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(8, stored().size());
        assertFalse(logged("add_new_wrd"));
    }

    @Test
    public void renameChangesTheTitle() {
        click(row(1).findViewById(R.id.edit));
        answer(" الحمد لله كثيرا ");
        assertEquals("الحمد لله كثيرا", rowText(1, R.id.wrd_text));
        assertEquals("الحمد لله كثيرا", stored().get(1).getTitle());
        assertTrue(logged("edit_wrd"));
    }

    @Test
    public void setCountAcceptsOnlyPositiveNumbers() {
        // Empty, non-numeric, zero and negative input are each rejected. Every attempt opens a
        // fresh dialog from row 2's add control.
        for (String bad : new String[]{"", "abc", "0", "-3"}) {
            click(row(2).findViewById(R.id.add));
            answer(bad);
        }
        assertEquals(0, stored().get(2).getCount());
        assertFalse(logged("edit_wrd_number"));
        // A rejected count requests no ad.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // A tap on the row opens the same editor.
        click(row(2));
        answer("7");
        // Once it has a count, the wrd moves from index 2 to index 0, so the checks switch to
        // index 0.
        assertEquals("لا إله إلا الله", stored().get(0).getTitle());
        assertEquals(7, stored().get(0).getCount());
        assertEquals("7", rowText(0, R.id.count_text));
        // With a count set, the remove-count control becomes visible.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.removeCount).getVisibility());
    }

    @Test
    public void removeCountSetsItBackToNotAdded() {
        click(row(3));
        answer("5");
        // The wrd given 5 moved to row 0. Removing its count sends it back to index 3.
        click(row(0).findViewById(R.id.removeCount));
        assertEquals("غير مضاف", rowText(3, R.id.count_text));
        assertEquals("الله أكبر", stored().get(3).getTitle());
        assertEquals(0, stored().get(3).getCount());
        assertTrue(logged("remove_wrd_count"));
    }

    @Test
    public void deleteRemovesTheWrdAfterConfirmation() {
        click(row(0).findViewById(R.id.delete));
        // The negative button cancels the delete, so the stored count stays at 8.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(8, stored().size());

        click(row(0).findViewById(R.id.delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(7, stored().size());
        // Seven stored wrds plus the blank row.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("الحمد لله", rowText(0, R.id.wrd_text));
        assertTrue(logged("delete_wrd"));
    }
}
