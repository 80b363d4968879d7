/*
 * Drives the settings activity under Robolectric on a 400dp square screen, tapping rows and
 * checking saved preferences, the config data item, toasts and the list's header and subtitles. In
 * the list, adapter position 0 is the header and positions 1 to 7 are Color, Time Format, Screen
 * Time, Beer Counter, Reset, Buy and More Dials; sub screens are read with the same row lookup,
 * with their own header at position 0 and their own entries after it. Tests that need preferences
 * or a premium purchase set them up before launch(), and premium tests launch a second activity
 * after recording the purchase.
 */
package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.wearable.view.CircledImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.config.goal.notification.GoalNotificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The settings activity as a user drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-mdpi")
public class ConfigActivityTest {
    private ActivityConfig activity;

    @Before
    public void setUp() throws Exception {
        // Every test starts from this; preference seeding and purchase records come after it.
        Host.reset();
    }

    private void launch() {
        // setup() runs the activity through create, start and resume; Host.settle() follows before
        // any assertion reads the screen.
        activity = Robolectric.buildActivity(ActivityConfig.class).setup().get();
        Host.settle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSettingsListWithCurrentValues() {
        Host.prefs().edit().putString("user_time_value", "12 h").putString("screen_time", "30").commit();
        launch();

        // Eight items: the header plus seven settings.
        assertEquals(8, Host.list(activity).getAdapter().getItemCount());
        assertEquals("Settings", text(Host.row(activity, 0), R.id.txtHeader));
        String[] titles = {"Color", "Time Format", "Screen Time", "Beer Counter", "Reset", "Buy", "More Dials"};
        // With nothing saved, Color shows Black and Beer Counter off; the seeded "30" shows as "30
        // second", and the last three rows have empty subtitles.
        String[] values = {"Black", "12 h", "30 second", "off", "", "", ""};
        for (int i = 0; i < titles.length; i++) {
            View row = Host.row(activity, i + 1);
            assertEquals(titles[i], text(row, R.id.label));
            assertEquals(values[i], text(row, R.id.subtitle));
        }
        // For a user without premium the Beer Counter label is grey #606060 while the Screen Time
        // label is white.
        assertEquals(Color.parseColor("#606060"), ((TextView) Host.row(activity, 4).findViewById(R.id.label)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) Host.row(activity, 3).findViewById(R.id.label)).getCurrentTextColor());
    }

    private String header() {
        return text(Host.row(activity, 0), R.id.txtHeader);
    }

    private String pref(String key) {
        return Host.prefs().getString(key, null);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Host.settle();
    }

    @Test
    public void colorSavesTheDialPushesItsThemeIdAndReturnsToTheList() {
        launch();
        Host.tapRow(activity, 1);
        assertEquals("Color", header());

        // Position 3 of the colour list is Field Checkered, theme 513: the tap saves id and name,
        // writes THEME_ID into the config item and returns to the list with the new subtitle.
        Host.tapRow(activity, 3);

        assertEquals("513", pref("user_theme_id"));
        assertEquals("Field Checkered", pref("user_theme_name"));
        assertEquals(513, Host.configItem().getInt("THEME_ID"));
        assertEquals("Settings", header());
        assertEquals("Field Checkered", text(Host.row(activity, 1), R.id.subtitle));
    }

    @Test
    public void flagsOpenForPremiumOnlyAndSaveTheFlag() {
        launch();
        Host.tapRow(activity, 1);
        // Position 6 of the colour list leads to the flags; without premium it only toasts and the
        // colour list stays open.
        Host.tapRow(activity, 6);
        assertEquals("Flags are premium feature", ShadowToast.getTextOfLatestToast());
        assertEquals("Color", header());

        BillingClient.recordPurchaseForTest("worldcuplive_premium");
        launch();
        Host.tapRow(activity, 1);
        Host.tapRow(activity, 6);
        // In the flag list position 2 is Russia, team 8713, and position 32 is Senegal, 6395; a
        // second choice overwrites both preferences.
        assertEquals("Russia", text(Host.row(activity, 2), R.id.label));
        Host.tapRow(activity, 2);

        assertEquals("8713", pref("user_theme_id"));
        assertEquals("Russia", pref("user_theme_name"));
        assertEquals(8713, Host.configItem().getInt("THEME_ID"));
        assertEquals("Settings", header());

        Host.tapRow(activity, 1);
        Host.tapRow(activity, 6);
        Host.tapRow(activity, 32);
        assertEquals("Senegal", pref("user_theme_name"));
        assertEquals("6395", pref("user_theme_id"));
    }

    @Test
    public void timeFormatSavesTwelveOrTwentyFourHours() {
        launch();
        Host.tapRow(activity, 2);
        assertEquals("Time Mode", header());
        // Time Mode position 1 saves "12 h" with id 701, and position 2 saves "24 h".
        Host.tapRow(activity, 1);
        assertEquals("12 h", pref("user_time_value"));
        assertEquals("701", pref("user_time_id"));

        Host.tapRow(activity, 2);
        Host.tapRow(activity, 2);
        assertEquals("24 h", pref("user_time_value"));
        assertEquals("24 h", text(Host.row(activity, 2), R.id.subtitle));
    }

    @Test
    public void screenTimeWarnsThenOkOpensTheTimesAndCancelGoesBack() {
        launch();
        Host.tapRow(activity, 3);
        // Screen Time first shows a warning: Cancel returns to the list and writes nothing, OK
        // opens the times, where position 4 is 30 seconds with id 606.
        click(R.id.btn_cancel);
        assertEquals("Settings", header());
        assertNull(pref("screen_time"));

        Host.tapRow(activity, 3);
        click(R.id.btn_ok);
        assertEquals("Screen Time", header());
        Host.tapRow(activity, 4);

        assertEquals("30", pref("screen_time"));
        assertEquals("606", pref("screen_time_id"));
        assertEquals("30 second", text(Host.row(activity, 3), R.id.subtitle));
    }

    @Test
    public void beerCounterIsSwitchedByPremiumUsersOnly() {
        launch();
        Host.tapRow(activity, 4);
        assertEquals("Beer Counter is a \npremium feature!", ShadowToast.getTextOfLatestToast());
        assertEquals("Settings", header());

        BillingClient.recordPurchaseForTest("worldcuplive_premium");
        launch();
        Host.tapRow(activity, 4);
        assertEquals("Beer Counter", header());
        // Position 2 saves "0" and position 1 saves "1", which the list shows as "on".
        Host.tapRow(activity, 2);
        assertEquals("0", pref("user_beer_counter_status"));
        Host.tapRow(activity, 4);
        Host.tapRow(activity, 1);
        assertEquals("1", pref("user_beer_counter_status"));
        assertEquals("on", text(Host.row(activity, 4), R.id.subtitle));
    }

    @Test
    public void resetWritesTheDefaultsOnOkAndNothingOnCancel() {
        Host.prefs().edit().putString("user_theme_id", "514").putString("user_time_value", "12 h").commit();
        launch();
        Host.tapRow(activity, 5);
        // Cancel keeps the seeded 514; OK writes the defaults checked below, such as theme 511
        // Black and screen time 5 with id 601.
        click(R.id.btn_cancel);
        assertEquals("514", pref("user_theme_id"));
        assertEquals("Settings", header());

        Host.tapRow(activity, 5);
        click(R.id.btn_ok);

        assertEquals("511", pref("user_theme_id"));
        assertEquals("Black", pref("user_theme_name"));
        assertEquals("5", pref("screen_time"));
        assertEquals("601", pref("screen_time_id"));
        assertEquals("24 h", pref("user_time_value"));
        assertEquals("1", pref("user_goal_notification"));
        assertEquals("1", pref("user_beer_counter_status"));
        assertEquals("Settings", header());
    }

    @Test
    public void moreDialsOpensTheStorePageOrToastsWhenNothingCanOpenIt() {
        launch();
        Host.tapRow(activity, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("play.google.com", started.getData().getHost());

        // With activity checking on, no installed activity handles the store intent, so the tap
        // must end in the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        Host.tapRow(activity, 7);
        assertEquals("Unable to load, Please try again later!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipingASubScreenAwayReturnsToTheList() {
        launch();
        Host.tapRow(activity, 2);
        Host.swipeAway(activity);
        assertEquals("Settings", header());
    }

    @Test
    public void goalNotificationScreenSavesOnAndOff() {
        launch();
        // Goal notifications have no row in the list, so the screen is opened directly, and opened
        // again before the second tap.
        activity.replaceFragment(GoalNotificationFragment.newInstance(), "Goal Notification Fragment", true);
        Host.settle();
        Host.tapRow(activity, 2);
        assertEquals("0", pref("user_goal_notification"));

        activity.replaceFragment(GoalNotificationFragment.newInstance(), "Goal Notification Fragment", true);
        Host.settle();
        Host.tapRow(activity, 1);
        assertEquals("1", pref("user_goal_notification"));
    }

    @Test
    public void theCentredRowHasTheBigCircle() {
        launch();
        RecyclerView list = Host.list(activity);
        float big = activity.getResources().getDimensionPixelSize(R.dimen.big_circle_radius);
        float small = activity.getResources().getDimensionPixelSize(R.dimen.small_circle_radius);
        int centred = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CircledImageView circle = row.findViewById(R.id.color);
            if (circle == null) continue;
            // A row is centred when it spans the list's midpoint, the same check
            // OffsettingHelper.updateChild makes: with a midpoint of 200, a row from 150 to 250
            // must have the big radius. Rows without the circle, such as the header, are skipped,
            // and exactly one row may be centred.
            boolean atCentre = row.getTop() <= list.getHeight() / 2 && list.getHeight() / 2 < row.getBottom();
            assertEquals(atCentre ? big : small, circle.getCircleRadius(), 0f);
            if (atCentre) centred++;
        }
        assertEquals(1, centred);
    }
}
