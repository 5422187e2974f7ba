/*
 * A content node holding an id, title, content text, image resource, type, a parent node and a
 * list of child nodes. Two methods format one node into share text. Both build a fixed header
 * line, then a fixed label plus the parent's title when a parent is set, then the node's title
 * when it is not null. After that come the content, a fixed download label and a store link, each
 * followed by a newline.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import java.util.ArrayList;

public class BuildBlock {

    private long mId;
    private BuildBlock mParent;
    private ArrayList<BuildBlock> mSubBlocks;
    private String mTitle;
    private String mContent;
    private int mImageResource;
    private int mType;

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public BuildBlock getParent() {
        return mParent;
    }

    public void setParent(BuildBlock mParent) {
        this.mParent = mParent;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public void setImageResource(int mImageResource) {
        this.mImageResource = mImageResource;
    }

    /**
     * Plain variant joins label and parent title with "-". For a parent titled "A", a null title
     * and content "B", the result is header, label-A, B, download label and link on separate
     * lines. Java string concatenation turns a null content or parent title into the text "null".
     */
    public String getShareString() {
        String content = "";

        content += "الأذكار للنووي";

        content += "\n";

        if (this.mParent != null) {
            content += "كتاب الصلاة";
            content += "-" + this.mParent.getTitle();
            content += "\n";
        }

        if (getTitle() != null) {
            content += getTitle();
            content += "\n";
        }

        content += getContent();
        content += "\n";
        content += "تحميل التطبيق";
        content += "\n";
        content += "https://play.google.com/store/apps/details?id=com.mivitra.almasba7ahal2lktorneh";

        return content;

    }

    /**
     * The chat variant wraps the header in asterisks with an emoji on each side and joins label
     * and parent title with " - " instead of "-". All other lines match getShareString.
     */
    public String getShareStringWtsp() {
        String content = "";

        content += "🌹 ";
        content += "*الأذكار للنووي*";
        content += " 🌹";

        content += "\n";

        if (this.mParent != null) {
            content += "كتاب الصلاة";
            content += " - " + this.mParent.getTitle();
            content += "\n";
        }

        if (getTitle() != null) {
            content += getTitle();
            content += "\n";
        }

        content += getContent();
        content += "\n";
        content += "تحميل التطبيق";
        content += "\n";
        content += "https://play.google.com/store/apps/details?id=com.mivitra.almasba7ahal2lktorneh";

        return content;

    }
}
