package com.melmenia.worldcuplive.run;

import android.support.wearable.watchface.CanvasWatchFaceService;

import com.google.android.gms.wearable.DataMap;
import com.melmenia.worldcuplive.Host;
import com.melmenia.worldcuplive.utility.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The watch-face run (see README): does only the host's part, then performs the steps given in
 * -Dsteps ("tap x,y", "ambient on|off", "config KEY=int,...", "pref key=value"), drawing a frame
 * after each into target/watchface-NN-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceRun {

    @Test
    public void run() throws Exception {
        // Without -Ddata the bundled sample events file is served.
        Host.serve(new File(System.getProperty("data", "stubs/apistub/sample-events.json")));
        try {
            CanvasWatchFaceService.Engine engine = Host.startWatchFace(87);
            // report returns the toast count seen so far; that count is carried through the loop
            // so each toast is printed once.
            int toasts = report(0, "start");
            Host.writePng(Host.draw(engine), "watchface-00-start.png");
            int n = 0;
            for (String step : System.getProperty("steps", "").split(";")) {
                // The limit of 2 keeps everything after the first word as one argument, so "config
                // a=1, b=2" reaches the comma split intact and the trims remove the spaces.
                String[] words = step.trim().split("\\s+", 2);
                if (words[0].isEmpty()) continue;
                switch (words[0]) {
                    case "tap":
                        String[] xy = words[1].split(",");
                        // For example, "tap 120,200" taps at x 120, y 200; a missing comma or a
                        // non-number throws and ends the run.
                        Host.tap(engine, Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
                        break;
                    case "ambient":
                        // Any word other than exactly "on", including "ON", switches ambient mode
                        // off.
                        engine.onAmbientModeChanged(words[1].equals("on"));
                        Host.settle();
                        break;
                    case "config":
                        DataMap config = new DataMap();
                        // Every pair becomes an int entry of one DataMap sent as a single message,
                        // e.g. "config a=1,b=2" sends a=1 and b=2 together; a non-integer value
                        // throws NumberFormatException.
                        for (String pair : words[1].split(",")) {
                            String[] kv = pair.split("=");
                            config.putInt(kv[0].trim(), Integer.parseInt(kv[1].trim()));
                        }
                        Host.sendConfigMessage(config);
                        break;
                    case "pref":
                        String[] kv = words[1].split("=", 2);
                        // The premium key cannot be set by a step: it is printed as refused and
                        // skipped with continue, so it gets no step number, report or frame.
                        if (kv[0].trim().equals(PreferencesManager.KEY_PRIMIUM)) {
                            System.out.println("step refused: " + step.trim() + " (premium comes only from a purchase)");
                            continue;
                        }
                        // The limit of 2 keeps any further '=' in the value; commit writes
                        // synchronously, so the value is stored before the frame below is drawn.
                        Host.prefs().edit().putString(kv[0].trim(), kv[1].trim()).commit();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
                n++;
                toasts = report(toasts, step.trim());
                Host.writePng(Host.draw(engine), String.format("watchface-%02d-%s.png", n, words[0]));
            }
            System.out.println("saved preferences: " + Host.prefs().getAll());
        } finally {
            Host.stopServing();
        }
    }

    /**
     * Prints the step and, when more toasts have been shown than the given count, the latest
     * toast's text; returns the current count for the next call.
     */
    private static int report(int toasts, String step) {
        System.out.println("step: " + step);
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        return ShadowToast.shownToastCount();
    }
}
