/*
 * Pairs a display name with an id and a screen time. ThemeConstant builds entries such as "5
 * Second" with id SCREEN_TIME_05 and screen time 5.
 */
package com.melmenia.worldcuplive.theme;

public class CustomTime {
    private String timeName;
    private int CustomTimeId;
    /**
     * Stored as an int; ScreenTimeFragment writes it to preferences as a decimal string.
     */
    private int screenTime;

    public CustomTime(String name, int CustomTimeId, int screenTime){
        this.timeName = name;
        this.CustomTimeId = CustomTimeId;
        this.screenTime = screenTime;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public int getCustomTimeId() {
        return CustomTimeId;
    }

    public void setCustomTimeId(int CustomTimeId) {
        this.CustomTimeId = CustomTimeId;
    }

    public int getScreenTime() {
        return screenTime;
    }

    public void setScreenTime(int screenTime) {
        this.screenTime = screenTime;
    }
}
