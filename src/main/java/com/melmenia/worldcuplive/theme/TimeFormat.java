package com.melmenia.worldcuplive.theme;

/**
 * timeID is set through the constructor parameter imageId and through setImageId, and it is read
 * back through getTimeId.
 */
public class TimeFormat {
    private String title;
    private int timeID;
    private String value;

    public TimeFormat(String title, int imageId, String value){
        this.title = title;
        this.timeID = imageId;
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

    public void setImageId(int imageId) {
        this.timeID = imageId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
