/*
 * Wraps one private SharedPreferences file named by ALMASBA7A that holds integers for clicks,
 * counter, mode and active Wrd id. Each setter commits synchronously, and each getter returns a
 * default when its key is absent.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class PrefHelper {
    public static final String ALMASBA7A = "almasba7a";
    public static final String MODE = "mode";
    /**
     * The active Wrd id is stored under the key done_id, not a key matching this constant's name.
     */
    public static final String ACTIVE_WRD_ID = "done_id";
    public static final String COUNTER = "counter";
    public static final String COUNT_CLICK = "clicks";

    private SharedPreferences mSharedPrefrences;


    @Inject
    public PrefHelper(Context context) {
        mSharedPrefrences = context.getSharedPreferences(ALMASBA7A, Context.MODE_PRIVATE);
    }

    public int getClick() {
        return mSharedPrefrences.getInt(COUNT_CLICK, 0);
    }

    public void setClicks(int count) {
        mSharedPrefrences.edit().putInt(COUNT_CLICK, count).commit();
    }

    public int getTasbe7atCount() {
        return mSharedPrefrences.getInt(COUNTER, 0);
    }

    public void setTasbe7atCount(int count) {
        mSharedPrefrences.edit().putInt(COUNTER, count).commit();
    }

    /**
     * Reads the counter and writes it back plus one, so a stored 4 becomes 5 and an empty file
     * yields 1.
     */
    public void incrementTasbe7() {
        setTasbe7atCount(getTasbe7atCount() + 1);
    }

    public void setMode(int mode) {
        mSharedPrefrences.edit().putInt(MODE, mode).commit();
    }

    public int getMode() {
        // Mode defaults to free mode when never set.
        return mSharedPrefrences.getInt(MODE, DataManger.FREE_MODE);
    }

    public void setActiveWrd(int doneId) {

        mSharedPrefrences.edit().putInt(ACTIVE_WRD_ID, doneId).commit();
    }

    public int getActiveWrd() {
        // Returns 0 when no active Wrd was ever stored.
        return mSharedPrefrences.getInt(ACTIVE_WRD_ID, 0);
    }
}
