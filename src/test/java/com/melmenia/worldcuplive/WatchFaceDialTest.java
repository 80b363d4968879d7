package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.wearable.watchface.CanvasWatchFaceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The dial, the beer counter, ambient mode and the broadcasts (jobs W3, W6, W7, W9). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceDialTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @After
    public void tearDown() {
        Host.stopServing();
    }

    private static void premium() {
        Host.prefs().edit().putString("worldcuplive.melmenia.premium.user", "1").commit();
    }

    private static CanvasWatchFaceService.Engine startWithMatchInProgress(int elapsed) throws Exception {
        Matches matches = new Matches();
        matches.match(-elapsed, "inprogress", 8361, "Portugal", 6262, "Morocco")
                .result("runningscore", 2, 1).elapsed(elapsed);
        Host.serve(matches.write());
        return Host.startWatchFace(87);
    }

    private static int flagColour(int teamId) {
        int id = Host.context().getResources().getIdentifier("flag_" + teamId, "drawable", Host.context().getPackageName());
        return BitmapFactory.decodeResource(Host.context().getResources(), id).getPixel(50, 50);
    }

    private static int whitePixels(Bitmap frame, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                int p = frame.getPixel(x, y);
                if ((p & 0xff) > 240 && ((p >> 8) & 0xff) > 240 && ((p >> 16) & 0xff) > 240) count++;
            }
        }
        return count;
    }

    @Test
    public void drawsBothFlagsAndThePremiumScoreOfTheMatchInProgress() throws Exception {
        premium();
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);

        Bitmap frame = Host.draw(engine);

        assertEquals(flagColour(8361), frame.getPixel(150, 235));
        assertEquals(flagColour(6262), frame.getPixel(250, 235));
        assertTrue(whitePixels(frame, 54, 170, 115, 230) > 50);
        assertTrue(whitePixels(frame, 286, 170, 346, 230) > 50);
    }
}
