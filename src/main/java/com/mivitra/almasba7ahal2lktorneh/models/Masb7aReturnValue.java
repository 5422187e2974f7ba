/*
 * Result that DataManger hands to its callers after a read or a tap: the wrd title (empty in free
 * mode or when no wrd is left), the count to show, doneFlag when no active wrd remains, and
 * changed when incrementTasbe7 moved to another row or no wrd is left.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

public class Masb7aReturnValue {
    private String wrdText;
    private int count;
    private boolean doneFlag;
    /**
     * The default false is always replaced, since the only constructor sets changed.
     */
    private boolean changed = false;

    public Masb7aReturnValue(String wrdText, int count, boolean doneFlag, boolean changed) {
        this.wrdText = wrdText;
        this.count = count;
        this.doneFlag = doneFlag;
        this.changed = changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public String getWrdText() {
        return wrdText;
    }

    public void setWrdText(String wrdText) {
        this.wrdText = wrdText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDoneFlag() {
        return doneFlag;
    }

    public void setDoneFlag(boolean doneFlag) {
        this.doneFlag = doneFlag;
    }

    public boolean isChanged() {
        return changed;
    }
}
