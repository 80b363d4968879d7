/*
 * Drives ActivityConfig under Robolectric on a fixed 400 by 400 dp mdpi screen. After setup and a
 * settle it saves a start screenshot. It then applies each semicolon-separated step from the steps
 * system property, settling after each one, and prints the step along with any new toast and any
 * started activity before saving a numbered screenshot. Finally it prints the stored preferences
 * and the config data item, both read through Host.
 */
package com.melmenia.worldcuplive.run;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melmenia.worldcuplive.Host;
import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.config.ActivityConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The config run (see README): launches ActivityConfig, performs the steps given in -Dsteps
 * ("row N" taps the list row at adapter position N, "ok", "cancel", "swipe", "resume"), writes
 * each screen to target/config-NN-*.png and prints the saved preferences and the config item.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h400dp-mdpi")
public class ConfigRun {

    @Test
    public void run() throws Exception {
        // setup() runs create, start and resume, so the activity is already on screen when the
        // first screenshot is taken.
        ActivityController<ActivityConfig> controller = Robolectric.buildActivity(ActivityConfig.class).setup();
        Host.settle();
        ActivityConfig activity = controller.get();
        Host.writePng(Host.screenshot(activity), "config-00-start.png");
        // n numbers the screenshots after the start one, so the first step's file is
        // config-01-<first word>.png; toasts holds the count already reported so each toast is
        // printed once.
        int n = 0;
        int toasts = 0;
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            // An empty steps property splits to one empty string, and a trailing ';' or blank
            // entry also gives an empty first word; these are skipped and get no number or
            // screenshot.
            if (words[0].isEmpty()) continue;
            switch (words[0]) {
                case "row":
                    // words[1] must be present and an integer, otherwise this throws and the run
                    // stops.
                    Host.tapRow(activity, Integer.parseInt(words[1]));
                    break;
                case "ok":
                    activity.findViewById(R.id.btn_ok).performClick();
                    break;
                case "cancel":
                    activity.findViewById(R.id.btn_cancel).performClick();
                    break;
                case "swipe":
                    Host.swipeAway(activity);
                    break;
                case "resume":
                    // Takes the same activity through onPause and onResume without recreating it.
                    controller.pause().resume();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            Host.settle();
            n++;
            System.out.println("step: " + step.trim());
            // Comparing with the last seen count prints only toasts shown during this step; if
            // several appeared, only the latest text is printed.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // getNextStartedActivity removes the intent from Robolectric's queue, so each started
            // activity is reported once.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) System.out.println("  started: " + started);
            Host.writePng(Host.screenshot(activity), String.format("config-%02d-%s.png", n, words[0]));
        }
        System.out.println("saved preferences: " + Host.prefs().getAll());
        System.out.println("config data item: " + Host.configItem());
    }
}
