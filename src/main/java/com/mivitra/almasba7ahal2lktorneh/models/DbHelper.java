/*
 * Owns the SQLite database named almasba7a through SQLiteOpenHelper and performs the writes for
 * two tables: wrd, holding a title and a target count, and done, holding a wrd id, a date string
 * and a count. DataManger reads these tables with raw queries built from the constants here and
 * reads columns by position, so the column order in tableCreateStatements must stay as it is.
 * onCreate builds the tables and then calls ParagraphHelper.insertDefault. onUpgrade drops the
 * tables and rebuilds them, so stored data is lost whenever the injected version rises. The write
 * methods print and rethrow any exception.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbHelper extends SQLiteOpenHelper {

    public static final String TAG = DbHelper.class.getSimpleName();
    public static final String MYWRD_TABLE_NAME = "my_wrd";
    public static final String MYWRD_COLUMN_ID = "id";
    public static final String MYWRD_COLUMN_FROM_DATE = "from_date";
    public static final String MYWRD_COLUMN_TO_DATE = "to_date";
    public static final String MYWRD_COLUMN_WRD_ID = "wrd_id";
    public static final String MYWRD_COLUMN_ALARM_TIME = "alarm_time";
    public static final String WRD_TABLE_NAME = "wrd";
    public static final String WRD_COLUMN_ID = "id";
    public static final String WRD_COLUMN_TITLE = "title";
    public static final String WRD_COLUMN_COUNT = "count";
    public static final String DONE_TABLE_NAME = "done";
    public static final String DONE_COLUMN_ID = "id";
    public static final String DONE_COLUMN_WRD_ID = "wrd_id";
    public static final String DONE_COLUMN_DATE = "date";
    public static final String DONE_COLUMN_COUNT = "count";
    public static final String DONE_COLUMN_MY_WRD_ID = "my_wrd_id";
    /**
     * Opened while the object is constructed, since field initializers run right after the super
     * call, so the first construction creates or upgrades the schema; onCreate also assigns db so
     * the write methods work while onCreate is still running.
     */
    SQLiteDatabase db = getWritableDatabase();

    /**
     * The injected dbVersion decides whether SQLiteOpenHelper calls onUpgrade, which discards all
     * rows.
     */
    @Inject
    public DbHelper(Context context, int dbVersion) {
        super(context, "almasba7a", null, dbVersion);
        Log.d(TAG, "first paragraph donee");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        db = sqLiteDatabase;
        tableCreateStatements(db);
        Log.d(TAG, "first paragraph done");
        // A failure while inserting default content is only printed; the empty tables remain.
        try {
            ParagraphHelper.insertDefault(this);
            Log.d(TAG, "first paragraph done");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Every table is dropped, then onCreate recreates them and inserts the defaults again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + WRD_TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + MYWRD_TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DONE_TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    private void tableCreateStatements(SQLiteDatabase db) {

        try {
            // AUTOINCREMENT ids start at 1 and are never 0, which lets DataManger use 0 as the
            // value meaning no current done row.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            WRD_TABLE_NAME +
                            "(" +
                            WRD_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            WRD_COLUMN_TITLE + " TEXT, " +
                            WRD_COLUMN_COUNT + " INTEGER " +
                            " ) ");
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                            DONE_TABLE_NAME +
                            "(" +
                            DONE_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            DONE_COLUMN_WRD_ID + " INTEGER, " +
                            DONE_COLUMN_DATE + " TEXT, " +
                            DONE_COLUMN_COUNT + " INTEGER " +
                            " ) ");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 instead of an exception when
     * the row cannot be inserted.
     */
    public Long insertWrd(Wrd wrd) throws Exception {
        Long lastInsteredId;
        try {

            ContentValues values = new ContentValues();
            values.put(DbHelper.WRD_COLUMN_TITLE, wrd.getTitle());
            values.put(DbHelper.WRD_COLUMN_COUNT, wrd.getCount());

            lastInsteredId = db.insert(WRD_TABLE_NAME, null, values);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return lastInsteredId;
    }


    public int insertDone(Done done) throws Exception {
        int lastInsteredId;
        try {

            ContentValues values = new ContentValues();
            values.put(DbHelper.DONE_COLUMN_WRD_ID, done.getWrdID());
            values.put(DbHelper.DONE_COLUMN_COUNT, done.getCount());
            values.put(DbHelper.DONE_COLUMN_DATE, done.getDate());

            // The long row id is narrowed to int because DataManger stores the active row id as an
            // int.
            lastInsteredId = (int) db.insert(DONE_TABLE_NAME, null, values);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return lastInsteredId;
    }


    public void updateWrd(Wrd wrd) throws Exception {
        try {
            ContentValues values = new ContentValues();
            values.put(DbHelper.WRD_COLUMN_COUNT, wrd.getCount());
            values.put(DbHelper.WRD_COLUMN_TITLE, wrd.getTitle());
            // Rewrites both title and count of the row matched by id; a missing id updates
            // nothing.
            db.update(DbHelper.WRD_TABLE_NAME, values, DbHelper.WRD_COLUMN_ID + " = " + wrd.getId(), null);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Only the count is written; the row's wrd id and date stay as inserted.
     */
    public void updateDone(Done done) throws Exception {
        try {
            ContentValues values = new ContentValues();
            values.put(DbHelper.DONE_COLUMN_COUNT, done.getCount());
            db.update(DbHelper.DONE_TABLE_NAME, values, DbHelper.DONE_COLUMN_ID + " = " + done.getId(), null);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * delete specific wrd record by id
     *
     * @param wrdID
     * @throws Exception
     */
    public void deleteWrd(long wrdID) throws Exception {
        try {
            db.delete(
                    WRD_TABLE_NAME,
                    DbHelper.WRD_COLUMN_ID + "=" + wrdID,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Removes every done row whose date equals the given string, bound as a query argument, so it
     * must use the same yyyy-MM-dd format DataManger stores.
     */
    public void deleteDay(String date) throws Exception {
        try {
            db.delete(
                    DONE_TABLE_NAME,
                    "`" + DbHelper.DONE_COLUMN_DATE + "`= ?",
                    new String[]{date});
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
