/*
 * Robolectric tests of how DataManger counts taps in wrd mode: a row from an earlier day is shown
 * as zero, targets decide what is pending, and reset differs between the two modes. Each test
 * takes the data manager and DbHelper from the shared test component and starts in WRD_MODE.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.component;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.setTarget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataMangerTest {

    private DataManger dataManger;
    private DbHelper dbHelper;

    @Before
    public void setUp() {
        dataManger = component().exposeDataManger();
        dbHelper = component().exposeDbHelper();
        // The free-mode test switches modes itself, so every test begins from wrd mode.
        dataManger.setMode(DataManger.WRD_MODE);
    }

    /** Makes an earlier day's row the active one, as if the app was last used yesterday. */
    private void activeRowFromAnEarlierDay(Wrd wrd, int count) throws Exception {
        Done old = new Done();
        old.setWrdID(wrd.getId());
        // A fixed past date keeps this row from matching the current day.
        old.setDate("2000-01-01");
        old.setCount(count);
        // The value returned by insertDone is stored as the active wrd, so DataManger reads this
        // row first.
        dataManger.getPrefHelper().setActiveWrd(dbHelper.insertDone(old));
    }

    @Test
    public void aNewDayShowsZeroAndTheNextTapCountsOne() throws Exception {
        Wrd wrd = setTarget("الحمد لله", 10);
        activeRowFromAnEarlierDay(wrd, 7);

        Masb7aReturnValue shown = dataManger.getTasbe7atCount();
        assertEquals("الحمد لله", shown.getWrdText());
        // The earlier row's count of 7 is not carried over into the new day.
        assertEquals(0, shown.getCount());
        assertEquals(1, dataManger.incrementTasbe7().getCount());
        // Reading 1 again after the tap shows the tap stored a count for today.
        assertEquals(1, dataManger.getTasbe7atCount().getCount());
    }

    @Test
    public void aTapOnANewDayStartsTheFirstWrdAtOne() throws Exception {
        Wrd wrd = setTarget("الحمد لله", 10);
        activeRowFromAnEarlierDay(wrd, 7);

        Masb7aReturnValue tapped = dataManger.incrementTasbe7();
        assertEquals(1, tapped.getCount());
        assertTrue(tapped.isChanged());
        assertEquals(1, dataManger.getTasbe7atCount().getCount());
    }

    @Test
    public void onlyWrdsWithATargetArePendingAndFinishedOnesAreNot() throws Exception {
        // With no target set, nothing is available or pending.
        assertFalse(dataManger.isWrdAvalilable());
        assertFalse(dataManger.isWrdPending());

        setTarget("الله أكبر", 1);
        assertTrue(dataManger.isWrdAvalilable());
        assertTrue(dataManger.isWrdPending());

        // With a target of 1, one tap finishes the wrd, and a further tap reports the done flag.
        dataManger.incrementTasbe7();
        assertFalse(dataManger.isWrdPending());
        assertTrue(dataManger.incrementTasbe7().isDoneFlag());
    }

    @Test
    public void resetInWrdModeClearsOnlyToday() throws Exception {
        Wrd wrd = setTarget("الحمد لله", 10);
        activeRowFromAnEarlierDay(wrd, 4);
        int yesterday = dataManger.getPrefHelper().getActiveWrd();
        dataManger.incrementTasbe7();
        dataManger.incrementTasbe7();

        dataManger.reset();
        assertEquals(0, dataManger.getPrefHelper().getActiveWrd());
        assertEquals(0, dataManger.getTasbe7atCount().getCount());
        // Pointing back at the earlier row still reads 0, because a row from another day shows as
        // zero.
        dataManger.getPrefHelper().setActiveWrd(yesterday);
        assertEquals(0, dataManger.getTasbe7atCount().getCount());
    }

    @Test
    public void resetInFreeModeKeepsTodaysAwrad() throws Exception {
        setTarget("الحمد لله", 10);
        dataManger.incrementTasbe7();
        dataManger.setMode(DataManger.FREE_MODE);
        dataManger.incrementTasbe7();
        dataManger.reset();
        assertEquals(0, dataManger.getTasbe7atCount().getCount());

        dataManger.setMode(DataManger.WRD_MODE);
        // The wrd-mode tap from before the switch is still 1 after the free-mode reset.
        assertEquals(1, dataManger.getTasbe7atCount().getCount());
    }
}
