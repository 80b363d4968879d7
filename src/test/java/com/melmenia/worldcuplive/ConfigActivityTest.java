package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melmenia.worldcuplive.config.ActivityConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings activity as a user drives it (jobs C1-C6, C8-C11). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-mdpi")
public class ConfigActivityTest {
    private ActivityConfig activity;

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    private void launch() {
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

        assertEquals(8, Host.list(activity).getAdapter().getItemCount());
        assertEquals("Settings", text(Host.row(activity, 0), R.id.txtHeader));
        String[] titles = {"Color", "Time Format", "Screen Time", "Beer Counter", "Reset", "Buy", "More Dials"};
        String[] values = {"Black", "12 h", "30 second", "off", "", "", ""};
        for (int i = 0; i < titles.length; i++) {
            View row = Host.row(activity, i + 1);
            assertEquals(titles[i], text(row, R.id.label));
            assertEquals(values[i], text(row, R.id.subtitle));
        }
        assertEquals(Color.parseColor("#606060"), ((TextView) Host.row(activity, 4).findViewById(R.id.label)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) Host.row(activity, 3).findViewById(R.id.label)).getCurrentTextColor());
    }
}
