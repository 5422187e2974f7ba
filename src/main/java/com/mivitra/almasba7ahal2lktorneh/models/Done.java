/*
 * A plain data holder with getters and setters and no logic. wrdID is a long, the same type as
 * Wrd's id, and the date is kept as a String.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

/**
 * Progress of one wrd on one day: a row of the done table.
 */
public class Done {
    private int id;
    private long wrdID;
    private String date;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getWrdID() {
        return wrdID;
    }

    public void setWrdID(long wrdID) {
        this.wrdID = wrdID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
