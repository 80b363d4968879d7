/*
 * Holds the shared static lists that the settings screens read: six themes, five screen-time
 * choices and thirty-two country flags, plus two time-format labels. Each list is built once when
 * the class loads, using double-brace initialization, which makes it an instance of an anonymous
 * ArrayList subclass. The order in which entries are added is the order shown to the user.
 * ScreenTimeFragment maps a tapped row back through timeList.get(position - 1), so changing
 * timeList's contents at runtime changes which entry a row selects.
 */
package com.melmenia.worldcuplive.theme;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.config.flags.Flag;

import java.util.ArrayList;

public class ThemeConstant {
    /**
     * Theme ids run from 511 to 516 in steps of one. They sit apart from the 601 to 612
     * screen-time ids, so the two ranges never overlap.
     */
    public static final int THEME_1 = 511;
    public static final int THEME_2 = 512;
    public static final int THEME_3 = 513;
    public static final int THEME_4 = 514;
    public static final int THEME_5 = 515;
    public static final int THEME_6 = 516;

    /**
     * Every theme uses the same color resource, R.color.theme1, and differs only in name, id and
     * background drawable.
     */
    private static final CustomTheme theme1 = new CustomTheme("Black", THEME_1, R.color.theme1, R.drawable.dial_01);
    private static final CustomTheme theme2 = new CustomTheme("Field Stripped", THEME_2, R.color.theme1, R.drawable.dial_02);
    private static final CustomTheme theme3 = new CustomTheme("Field Checkered", THEME_3, R.color.theme1, R.drawable.dial_03);
    private static final CustomTheme theme4 = new CustomTheme("Ball Classic", THEME_4, R.color.theme1, R.drawable.dial_04);
    private static final CustomTheme theme5 = new CustomTheme("Ball Official", THEME_5, R.color.theme1, R.drawable.dial_05);
    private static final CustomTheme theme6 = new CustomTheme("Flags", THEME_6, R.color.theme1, R.drawable.flag_8713);

    /**
     * The reference is final but the list contents are not, so adding or removing entries changes
     * what every reader of themeList sees.
     */
    public static final ArrayList<CustomTheme> themeList = new ArrayList<CustomTheme>() {{
        add(theme1);
        add(theme2);
        add(theme3);
        add(theme4);
        add(theme5);
        add(theme6);
    }};

    /**
     * Ids 601 to 612 follow the seconds in their names in five-second steps; for example,
     * SCREEN_TIME_30 is 606.
     */
    public static final int SCREEN_TIME_05 = 601;
    public static final int SCREEN_TIME_10 = 602;
    public static final int SCREEN_TIME_15 = 603;
    public static final int SCREEN_TIME_20 = 604;
    public static final int SCREEN_TIME_25 = 605;
    public static final int SCREEN_TIME_30 = 606;
    public static final int SCREEN_TIME_35 = 607;
    public static final int SCREEN_TIME_40 = 608;
    public static final int SCREEN_TIME_45 = 609;
    public static final int SCREEN_TIME_50 = 610;
    public static final int SCREEN_TIME_55 = 611;
    public static final int SCREEN_TIME_60 = 612;

    /**
     * Each entry's screen time equals the number in its label, for example 30 for "30 Second".
     */
    private static final CustomTime time1 = new CustomTime("5 Second", SCREEN_TIME_05, 5);
    private static final CustomTime time2 = new CustomTime("10 Second", SCREEN_TIME_10, 10);
    private static final CustomTime time3 = new CustomTime("15 Second", SCREEN_TIME_15, 15);
    private static final CustomTime time6 = new CustomTime("30 Second", SCREEN_TIME_30, 30);
    private static final CustomTime time12 = new CustomTime("60 Second", SCREEN_TIME_60, 60);

    /**
     * Entries are in ascending order of seconds. Index 0, "5 Second", appears at adapter position
     * 1 because of the header row.
     */
    public static final ArrayList<CustomTime> timeList = new ArrayList<CustomTime>() {{
        add(time1);
        add(time2);
        add(time3);
        add(time6);
        add(time12);
    }};

    /**
     * Plain display labels which, unlike the id constants, are not final.
     */
    public static String format12 = "12 h";
    public static String format24 = "24 h";


    /**
     * Each Flag pairs a number with a country name, and the trailing comments repeat the name.
     */
    public static final Flag flag1 = new Flag(10255, "Egypt"); //Egypt
    public static final Flag flag2 = new Flag(8713, "Russia"); //Russia
    public static final Flag flag3 = new Flag(7795, "Saudi Arabia"); //SaudiArabia
    public static final Flag flag4 = new Flag(5796, "Uruguay"); //Uruguay
    public static final Flag flag5 = new Flag(6711, "Iran"); //Iran
    public static final Flag flag6 = new Flag(6262, "Morocco"); //Morocco
    public static final Flag flag7 = new Flag(8361, "Portugal"); //Portugal
    public static final Flag flag8 = new Flag(6720, "Spain"); //Spain
    public static final Flag flag9 = new Flag(6716,"Australia");
    public static final Flag flag10 = new Flag(8238, "Denmark"); //Denmark
    public static final Flag flag11 = new Flag(6723, "France"); //France
    public static final Flag flag12 = new Flag(5798, "Peru"); //Peru
    public static final Flag flag13 = new Flag(6706, "Argentina"); //Argentina
    public static final Flag flag14 = new Flag(10155, "Croatia"); //Croatia
    public static final Flag flag15 = new Flag(8536, "Iceland"); //Iceland
    public static final Flag flag16 = new Flag(6346, "Nigeria"); //Nigeria
    public static final Flag flag17 = new Flag(8256, "Brazil"); //Brazil
    public static final Flag flag18 = new Flag(6705, "Costa Rica"); //CostaRica
    public static final Flag flag19 = new Flag(8205, "Serbia"); //Serbia
    public static final Flag flag20 = new Flag(6717, "Switzerland"); //Switzerland
    public static final Flag flag21 = new Flag(8570, "Germany"); //Germany
    public static final Flag flag22 = new Flag(6710, "Mexico"); //Mexico
    public static final Flag flag23 = new Flag(7804, "South Korea"); //SouthKorea
    public static final Flag flag24 = new Flag(8520, "Sweden"); //Sweden
    public static final Flag flag25 = new Flag(8263,"Belgium"); //Belgium
    public static final Flag flag26 = new Flag(8491, "England"); //England
    public static final Flag flag27 = new Flag(5922, "Panama"); //Panama
    public static final Flag flag28 = new Flag(6719, "Tunisia"); //Tunisia
    public static final Flag flag29 = new Flag(8258, "Colombia"); //Colombia
    public static final Flag flag30 = new Flag(6715, "Japan"); //Japan
    public static final Flag flag31 = new Flag(8568, "Poland"); //Poland
    public static final Flag flag32 = new Flag(6395, "Senegal"); //Senegal

    /**
     * Holds all thirty-two flags in declaration order, with flag1 first.
     */
    public static final ArrayList<Flag> flags = new ArrayList<Flag>() {{
        add(flag1);
        add(flag2);
        add(flag3);
        add(flag4);
        add(flag5);
        add(flag6);
        add(flag7);
        add(flag8);
        add(flag9);
        add(flag10);
        add(flag11);
        add(flag12);
        add(flag13);
        add(flag14);
        add(flag15);
        add(flag16);
        add(flag17);
        add(flag18);
        add(flag19);
        add(flag20);
        add(flag21);
        add(flag22);
        add(flag23);
        add(flag24);
        add(flag25);
        add(flag26);
        add(flag27);
        add(flag28);
        add(flag29);
        add(flag30);
        add(flag31);
        add(flag32);
    }};
}
