/*
 * Describes one selectable theme by name, id, color resource id, background resource id and a
 * premium flag, all of which setters can change.
 */
package com.melmenia.worldcuplive.theme;

public class CustomTheme {
    private String themeName;
    private int themeId;
    private int themeColorId;
    /**
     * Holds a drawable resource id, for example R.drawable.dial_01 for the "Black" theme.
     */
    private int backgroundId;
    private boolean isPremium;

    /**
     * The four-argument form leaves isPremium false. All six themes in ThemeConstant use this
     * form, so none of them is premium.
     */
    public CustomTheme(String name, int themeId, int themeColorId, int backgroundId){
        this.themeName = name;
        this.themeId = themeId;
        this.themeColorId = themeColorId;
        this.backgroundId = backgroundId;
        this.isPremium = false;
    }

    /**
     * Same as the four-argument form, but takes the premium flag explicitly.
     */
    public CustomTheme(String name, int themeId, int themeColorId, int backgroundId, boolean isPremium){
        this.themeName = name;
        this.themeId = themeId;
        this.themeColorId = themeColorId;
        this.backgroundId = backgroundId;
        this.isPremium = isPremium;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getThemeColorId() {
        return themeColorId;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeColorId(int themeColorId) {
        this.themeColorId = themeColorId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }
}
