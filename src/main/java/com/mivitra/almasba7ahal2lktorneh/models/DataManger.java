/*
 * Keeps the tasbe7 counter state for two modes, with PrefHelper holding the mode, a single
 * free-mode counter and the id of the current done row. In FREE_MODE a tap only raises that
 * counter. In wrd mode progress is kept as done rows, one per wrd per day, for each wrd whose
 * target count is positive. incrementTasbe7 and getTasbe7atCount read the stored row id, create a
 * row when it is 0 or dated before today, and move to the next unfinished wrd once a target is
 * met. Both report through Masb7aReturnValue, and dates are compared as yyyy-MM-dd strings from
 * the device clock.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManger {
    /**
     * Used as the log tag for the mode-branch traces in incrementTasbe7.
     */
    public static final String MODE = "mode";

    /**
     * Values stored through PrefHelper.setMode; every check in this class compares only against
     * FREE_MODE, so any other stored value follows the wrd-mode branches.
     */
    public static final int FREE_MODE = 1;
    public static final int WRD_MODE = 2;

    public static final String TAG = DataManger.class.getSimpleName();
    DbHelper dbHelper;
    PrefHelper mPrefHelper;
    private Context context;
    /**
     * Held only in memory by the setter and getter at the end of the class; null until
     * setCurrentBuildBlock is called.
     */
    private BuildBlock mCurrentBuildBlock;

    @Inject
    public DataManger(Context context, DbHelper dbHelper, PrefHelper prefHelper) {
        this.dbHelper = dbHelper;
        this.context = context;
        this.mPrefHelper = prefHelper;
    }

    public PrefHelper getPrefHelper() {
        return mPrefHelper;
    }

    /**
     * get all wrds in the databases
     *
     * @return all wrds
     */
    public ArrayList<Wrd> getWrds() {

        // Columns are read by position as id, title, count, which relies on the column order in
        // DbHelper's CREATE TABLE for wrd; the list holds every wrd, including those with a count
        // of 0, largest target first.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor mCursor = db.rawQuery("Select * from " + DbHelper.WRD_TABLE_NAME + " order by `count` desc", null);
        ArrayList<Wrd> wrdArrayList = new ArrayList<>();
        Wrd wrd;

        while (mCursor.moveToNext()) {
            wrd = new Wrd(mCursor.getString(1));
            wrd.setId(mCursor.getInt(0));
            wrd.setCount(mCursor.getInt(2));

            wrdArrayList.add(wrd);
        }
        mCursor.close();
        Log.d(TAG, "" + wrdArrayList.size());
        return wrdArrayList;
    }

    /**
     * insert new @param wrd in the wrd table
     *
     * @param wrd
     * @throws Exception
     */
    public long addNewWrd(Wrd wrd) throws Exception {
        return dbHelper.insertWrd(wrd);
    }

    /**
     * update @param wrd
     *
     * @param wrd
     */
    public void updateWrd(Wrd wrd) throws Exception {
        dbHelper.updateWrd(wrd);
    }

    /**
     * delete wrd by id
     *
     * @param wrdId
     */
    public void deleteWrd(long wrdId) throws Exception {
        dbHelper.deleteWrd(wrdId);
    }

    /**
     * set mode
     *
     * @param mode
     */
    public void setMode(int mode) {
        mPrefHelper.setMode(mode);

    }

    /**
     * True when at least one wrd has a positive target, whether or not today's progress has
     * already finished it.
     */
    public boolean isWrdAvalilable() {
        ArrayList<Wrd> activeWrds = getMyActiveWrds();
        if (activeWrds.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * check if there is still wrds acitve to complete
     *
     * @return
     */
    public boolean isWrdPending() {
        // A wrd counts as finished only when some row dated today has its id and a count at or
        // above its target. Example: targets A=33 and B=10 with today's rows A=33 and B=4 give
        // true at B; with no active wrds the loop never runs and the result is false.
        boolean isNewWrd = true;
        boolean isWrdPending = false;
        ArrayList<Wrd> activeWrds = getMyActiveWrds();
        ArrayList<Done> doneArrayList = getCurrentMyWrds();
        for (Wrd wrd : activeWrds) {
            isNewWrd = true;
            for (Done done : doneArrayList) {
                if (done.getWrdID() == wrd.getId() && done.getCount() >= wrd.getCount()) {
                    isNewWrd = false;
                    break;
                }
            }
            if (isNewWrd) {
                isWrdPending = true;
                break;
            }
        }

        return isWrdPending;
    }

    /**
     * reset the current day complition
     */
    public void reset() {
        // Free mode zeroes the single counter. Wrd mode deletes every row dated today and clears
        // the active row id to 0, so the next tap starts a new row for the first active wrd; if
        // the delete throws, the active id is left as it was.
        if (getPrefHelper().getMode() == FREE_MODE) {
            getPrefHelper().setTasbe7atCount(0);
        } else {
            String TODAY = getDateOfToday();
            try {
                dbHelper.deleteDay(TODAY);
                mPrefHelper.setActiveWrd(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * increment the tasbe7at counter and return wrd text if needed
     *
     * @return the Masb7a object which contains the needed information
     */
    public Masb7aReturnValue incrementTasbe7() {

        // Free mode: the PrefHelper counter is the whole state, and both flags stay false.
        if (getPrefHelper().getMode() == FREE_MODE) {
            getPrefHelper().incrementTasbe7();
            Log.d(MODE, "free " + getPrefHelper().getTasbe7atCount() + " a");
            return new Masb7aReturnValue("", getPrefHelper().getTasbe7atCount(), false, false);

        } else {
            // The stored value is a done row id, not a wrd id; 0 means no row is current.
            int activeWrdId = getPrefHelper().getActiveWrd();
            ArrayList<Wrd> activeWrds = getMyActiveWrds();

            // No wrd has a positive target: both flags are true and the count falls back to the
            // free-mode counter.
            if (activeWrds.size() == 0) {
                Log.d(MODE, "null " + " b");
                return new Masb7aReturnValue("", getPrefHelper().getTasbe7atCount(), true, true);
            }
            // First tap with no current row: a row for the highest-target wrd is created already
            // at 1, because this tap counts; changed stays false.
            if (activeWrdId == 0) {
                Wrd wrd = activeWrds.get(0);
                Done done = new Done();
                done.setDate(getDateOfToday());
                done.setWrdID(wrd.getId());
                done.setCount(1);
                try {
                    int id = dbHelper.insertDone(done);
                    mPrefHelper.setActiveWrd(id);
                    activeWrdId = getPrefHelper().getActiveWrd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(MODE, wrd.getTitle() + " 1 " + "c" + activeWrdId);
                return new Masb7aReturnValue(wrd.getTitle(), 1, false, false);

            } else {
                Done activeDone = getDoneById(activeWrdId);
                // The current row belongs to an earlier day, so today starts over on the first
                // active wrd at 1, with changed true.
                if (!activeDone.getDate().equals(getDateOfToday())) {
                    Wrd wrd = activeWrds.get(0);
                    Done done = new Done();
                    done.setDate(getDateOfToday());
                    done.setWrdID(wrd.getId());
                    done.setCount(1);
                    try {
                        int id = dbHelper.insertDone(done);
                        mPrefHelper.setActiveWrd(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(MODE, wrd.getTitle() + " 1 " + "d");
                    return new Masb7aReturnValue(wrd.getTitle(), 1, false, true);
                }
                // The count is raised and saved before the target check, so the tap that reaches
                // the target is stored on the finished row.
                int count = activeDone.getCount() + 1;
                Log.d(MODE, "" + count);
                activeDone.setCount(count);
                try {
                    dbHelper.updateDone(activeDone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Wrd activeWrd = null;
                // Finds the active wrd the row belongs to; it stays null when no active wrd has
                // that id.
                for (int i = 0; i < activeWrds.size(); i++) {
                    Log.d(MODE, "wrdid " + activeWrds.get(i).getId() + " " + activeDone.getWrdID());
                    if (activeWrds.get(i).getId() == activeDone.getWrdID()) {
                        activeWrd = activeWrds.get(i);
                    }
                }
                // The target is reached, or the row's wrd was deleted or lost its target, so the
                // first active wrd without a finished row today becomes current. Its new row
                // starts at 0, so the next tap makes it 1.
                if (activeWrd == null || activeDone.getCount() >= activeWrd.getCount()) {

                    Log.d(MODE, activeDone.getCount() + " " + activeDone.getId() + "aaa");
                    ArrayList<Done> currentDones = getCurrentMyWrds();
                    Log.d(MODE, currentDones.size() + "dddd");
                    // Same finished test as isWrdPending. Example: targets A=33 and B=10, and this
                    // tap takes the current A row from 32 to 33; A now has a finished row and B
                    // has none, so a B row is created and returned with changed true.
                    boolean isNewWrd = true;
                    for (Wrd wrd : activeWrds) {
                        isNewWrd = true;
                        for (Done done : currentDones) {
                            Log.d(MODE, done.getCount() + " " + done.getId() + "bbb");

                            if (done.getWrdID() == wrd.getId() && done.getCount() >= wrd.getCount()) {
                                isNewWrd = false;
                                break;
                            }
                        }
                        if (isNewWrd) {

                            Done done = new Done();
                            done.setCount(0);
                            done.setDate(getDateOfToday());
                            done.setWrdID(wrd.getId());
                            try {
                                int id = dbHelper.insertDone(done);
                                mPrefHelper.setActiveWrd(id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d(MODE, wrd.getTitle() + " 0 " + "e");
                            return new Masb7aReturnValue(wrd.getTitle(), 0, false, true);

                        }
                    }
                    // Every active wrd is finished today. The active id still points at the row
                    // just raised, so each later tap adds to it and comes back here.
                    Log.d(MODE, "free " + "  g");
                    return new Masb7aReturnValue("", getPrefHelper().getTasbe7atCount(), true, true);
                } else {
                    // Target not reached yet: return the current wrd's title and the new count
                    // with no change flagged.
                    Log.d(MODE, activeWrd.getTitle() + " " + activeDone.getCount() + "  h");
                    return new Masb7aReturnValue(activeWrd.getTitle(), activeDone.getCount(), false, false);

                }

            }


        }
    }

    /**
     * Uses the device's default time zone and locale; this string is what done rows store, what
     * day changes are compared against, and what deleteDay matches.
     */
    private static String getDateOfToday() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        return df.format(c.getTime());
    }

    /**
     * Returns every row dated today, highest count first, reading columns by position as id,
     * wrd_id, date, count in the order the done table is created.
     */
    private ArrayList<Done> getCurrentMyWrds() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String TODAY = getDateOfToday();
        Cursor cursor = db.rawQuery("Select * from " + DbHelper.DONE_TABLE_NAME + " where" + " `" + DbHelper.DONE_COLUMN_DATE + "` = '" + TODAY + "'" + " order by `count` desc", null);
        ArrayList<Done> doneWrds = new ArrayList<>();
        while (cursor.moveToNext()) {
            Done done = new Done();
            done.setId(cursor.getInt(0));
            done.setWrdID(cursor.getInt(1));
            done.setDate(cursor.getString(2));
            done.setCount(cursor.getInt(3));
            doneWrds.add(done);
        }
        cursor.close();
        Log.d(TAG, doneWrds.size() + "as");
        return doneWrds;
    }

    private ArrayList<Wrd> getMyActiveWrds() {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Only wrds with a positive target take part in wrd mode, and sorting by target descending
        // makes index 0 the highest target, which the callers use as each day's first wrd.
        Cursor mCursor = db.rawQuery("Select * from " + DbHelper.WRD_TABLE_NAME + " where " + " `" + DbHelper.WRD_COLUMN_COUNT + "` > 0 order by `count` desc", null);
        ArrayList<Wrd> wrdArrayList = new ArrayList<>();
        Wrd wrd;

        while (mCursor.moveToNext()) {
            wrd = new Wrd(mCursor.getString(1));
            wrd.setId(mCursor.getInt(0));
            wrd.setCount(mCursor.getInt(2));

            wrdArrayList.add(wrd);
        }
        mCursor.close();
        Log.d(TAG, "" + wrdArrayList.size());
        return wrdArrayList;
    }

    /**
     * Returns null when no wrd has this id; the id is the primary key, so at most one row is read.
     */
    private Wrd getWrdById(long id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor mCursor = db.rawQuery("Select * from " + DbHelper.WRD_TABLE_NAME + " where " + " `" + DbHelper.WRD_COLUMN_ID + "` = " + id + " ", null);
        Wrd wrd = null;

        while (mCursor.moveToNext()) {
            wrd = new Wrd(mCursor.getString(1));
            wrd.setId(mCursor.getInt(0));
            wrd.setCount(mCursor.getInt(2));

        }
        mCursor.close();
        return wrd;
    }

    /**
     * When no row has this id, the returned Done is the fresh object with none of its setters
     * called.
     */
    private Done getDoneById(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor mCursor = db.rawQuery("Select * from " + DbHelper.DONE_TABLE_NAME + " where " + " `" + DbHelper.DONE_COLUMN_ID + "` = " + id + " ", null);
        Done done = new Done();
        while (mCursor.moveToNext()) {
            done.setId(mCursor.getInt(0));
            done.setWrdID(mCursor.getInt(1));
            done.setDate(mCursor.getString(2));
            done.setCount(mCursor.getInt(3));
        }
        mCursor.close();
        return done;
    }

    /**
     * Reading counterpart of incrementTasbe7 for showing the current state, though in wrd mode it
     * still inserts a row and stores its id when no current row exists or the current one is from
     * an earlier day.
     */
    public Masb7aReturnValue getTasbe7atCount() {


        if (getPrefHelper().getMode() == FREE_MODE) {
            return new Masb7aReturnValue("", getPrefHelper().getTasbe7atCount(), false, false);

        } else {
            int activeWrdId = mPrefHelper.getActiveWrd();
            ArrayList<Wrd> activeWrds = getMyActiveWrds();
            if (activeWrds.size() == 0) {
                return new Masb7aReturnValue("", getPrefHelper().getTasbe7atCount(), true, true);
            }
            // New rows start at 0 here, not 1 as in incrementTasbe7, since no tap has happened;
            // changed is reported false.
            if (activeWrdId == 0) {
                Wrd wrd = activeWrds.get(0);
                Done done = new Done();
                done.setDate(getDateOfToday());
                done.setWrdID(wrd.getId());
                done.setCount(0);
                try {
                    int id = dbHelper.insertDone(done);
                    mPrefHelper.setActiveWrd(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return new Masb7aReturnValue(wrd.getTitle(), done.getCount(), false, false);

            } else {
                Done activeDone = getDoneById(activeWrdId);
                if (!activeDone.getDate().equals(getDateOfToday())) {
                    Wrd wrd = activeWrds.get(0);
                    Done done = new Done();
                    done.setDate(getDateOfToday());
                    done.setWrdID(wrd.getId());
                    done.setCount(0);
                    try {
                        int id = dbHelper.insertDone(done);
                        mPrefHelper.setActiveWrd(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new Masb7aReturnValue(wrd.getTitle(), done.getCount(), false, false);

                }
                // The title is looked up directly by the row's wrd id, so a wrd whose target
                // dropped to 0 still shows its title; a deleted wrd shows an empty one.
                Wrd activeWrd = getWrdById(activeDone.getWrdID());
                return new Masb7aReturnValue(activeWrd == null ? "" : activeWrd.getTitle(), activeDone.getCount(), false, false);

            }
        }
    }

    /**
     * Kept only in memory; not written to preferences or the database.
     */
    public void setCurrentBuildBlock(BuildBlock mCurrentBuildBlock) {
        this.mCurrentBuildBlock = mCurrentBuildBlock;
    }

    /**
     * Copy Text TO Clip Board
     *
     * @param text
     */
    public void copyToClipBord(String text) {
        // Replaces the primary clip with a plain-text clip labelled copy, then shows a short toast
        // through the held context.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copy", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "تم النسخ", Toast.LENGTH_SHORT).show();

    }

    public BuildBlock getCurrentBuildBlock() {
        return mCurrentBuildBlock;
    }
}
