package com.mivitra.almasba7ahal2lktorneh.models;

/**
 * One wrd: a title and its daily target count, 0 while it is not added to the day.
 */
public class Wrd {
    private long id;
    private String title;
    private int count;

    public Wrd(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
