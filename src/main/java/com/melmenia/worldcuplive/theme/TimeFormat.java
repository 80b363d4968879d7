/*
 * Holds a display title, an integer id and a string value, each read and replaced through getters
 * and setters with no checks.
 */
package com.melmenia.worldcuplive.theme;

public class TimeFormat {
    private String title;
    /**
     * The field is named timeID while the accessors use timeId; both refer to this field.
     */
    private int timeID;
    private String value;

    public TimeFormat(String title, int timeId, String value){
        this.title = title;
        this.timeID = timeId;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTimeId() {
        return timeID;
    }

    public void setTimeId(int timeId) {
        this.timeID = timeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
