/*
 * Draws the watch face under native graphics and checks pixels and drawn texts: the flags, the
 * premium score boxes, the time, date and battery strings, the elapsed pointer and minute tracks,
 * the beer counter, ambient mode and the wake lock. Most tests start through
 * startWithMatchInProgress, which serves one Portugal–Morocco match in progress and starts the
 * face at battery level 87. Pixel checks split packed ARGB ints into red, green and blue bytes by
 * shifting. Dial positions are angles clockwise from 12 o'clock around the centre (200, 200) of
 * the 400-pixel frame.
 */
package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.support.wearable.watchface.CanvasWatchFaceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The dial, the beer counter, ambient mode and the broadcasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceDialTest {

    @Before
    public void setUp() throws Exception {
        // Clears purchases and singletons, so premium bought in one test does not carry into the
        // next.
        Host.reset();
    }

    @After
    public void tearDown() {
        // Frees port 8080 for the next test's serve.
        Host.stopServing();
    }

    /**
     * The match starts -elapsed minutes from now, so its start time and its elapsed value agree:
     * elapsed 40 means it started 40 minutes ago, with a running score of 2-1.
     */
    private static CanvasWatchFaceService.Engine startWithMatchInProgress(int elapsed) throws Exception {
        Matches matches = new Matches();
        matches.match(-elapsed, "inprogress", 8361, "Portugal", 6262, "Morocco")
                .result("runningscore", 2, 1).elapsed(elapsed);
        Host.serve(matches.write());
        return Host.startWatchFace(87);
    }

    private static int flagColour(int teamId) {
        // Resolves drawable flag_<id> by name (flag_8361 for Portugal) and takes its pixel at (50,
        // 50) as the colour the dial should show.
        int id = Host.context().getResources().getIdentifier("flag_" + teamId, "drawable", Host.context().getPackageName());
        return BitmapFactory.decodeResource(Host.context().getResources(), id).getPixel(50, 50);
    }

    private static int whitePixels(Bitmap frame, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                int p = frame.getPixel(x, y);
                // Counts a pixel only if blue, green and red all exceed 240, ignoring alpha:
                // 0xFFF5F5F5 counts, but 0xFFF0FFFF does not, because red 0xF0 is exactly 240.
                if ((p & 0xff) > 240 && ((p >> 8) & 0xff) > 240 && ((p >> 16) & 0xff) > 240) count++;
            }
        }
        return count;
    }

    /** White pixels in both score boxes, left of the right arrow and right of the left one. */
    private static int scorePixels(Bitmap frame) {
        // Covers x 72–114 and 286–327 over y 170–229; an empty box gives 0.
        return whitePixels(frame, 72, 170, 115, 230) + whitePixels(frame, 286, 170, 328, 230);
    }

    /** The pixel at a dial angle (degrees clockwise from 12 o'clock) and radius from the centre. */
    private static int at(Bitmap frame, double degrees, double radius) {
        double a = Math.toRadians(degrees);
        // Uses y = 200 − r cos a because screen y grows downward: 90° at radius 169 gives (369,
        // 200), and 180° gives (200, 369).
        return frame.getPixel((int) Math.round(200 + radius * Math.sin(a)), (int) Math.round(200 - radius * Math.cos(a)));
    }

    private static boolean anyMatches(List<String> texts, String regex) {
        // String.matches needs the whole text to match, so "14:\\d\\d" rejects "14:05:09".
        return texts.stream().anyMatch(t -> t.matches(regex));
    }

    @Test
    public void drawsBothFlagsAndThePremiumScoreOfTheMatchInProgress() throws Exception {
        // Buys premium before the face starts; the test then expects each flag's centre colour
        // below the middle and more than 50 white pixels in each score box.
        Host.buyPremium();
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);

        Bitmap frame = Host.draw(engine);

        assertEquals(flagColour(8361), frame.getPixel(150, 235));
        assertEquals(flagColour(6262), frame.getPixel(250, 235));
        assertTrue(whitePixels(frame, 54, 170, 115, 230) > 50);
        assertTrue(whitePixels(frame, 286, 170, 346, 230) > 50);
    }

    @Test
    public void drawsNoScoreForAUserWithoutPremium() throws Exception {
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);

        Bitmap frame = Host.draw(engine);

        // reset cleared every purchase, so without premium neither score box holds a single white
        // pixel.
        assertEquals(0, scorePixels(frame));
    }

    @Test
    public void drawsTimeInTheSavedFormatDateBatteryBeerCountAndMatchInfo() throws Exception {
        // Switches the counter on with a daily count of 3 and a stored day of "20", the same day
        // the face shows, so the count is not reset and "3" is drawn.
        Host.prefs().edit().putString("user_beer_counter_status", "1").putString("user_beer_counter", "3")
                .putString("user_current_date", "20").commit();
        // The expected start text is HH:mm for forty minutes ago, the same instant the served
        // match starts.
        String start = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(System.currentTimeMillis() - 40 * 60_000L));
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);

        List<String> texts = Host.drawnTexts(engine);

        // The default format is 24-hour with seconds.
        assertTrue(anyMatches(texts, "14:\\d\\d:\\d\\d"));
        // The team line has two spaces on each side of the dash; "A" is the group letter from the
        // default stage, and "LUZHNIKI" is the venue in capitals.
        assertTrue(texts.containsAll(Arrays.asList("WED 20 JUNE", "87", "3", start, "LUZHNIKI", "POR  -  MOR", "A")));

        // A new engine is started so that it reads the changed preferences: in 12 h mode hour 14
        // is drawn as 02, and with the counter off the "3" disappears.
        Host.prefs().edit().putString("user_time_value", "12 h").putString("user_beer_counter_status", "0").commit();
        texts = Host.drawnTexts(Host.startWatchFace(87));

        assertTrue(anyMatches(texts, "02:\\d\\d:\\d\\d"));
        assertFalse(anyMatches(texts, "14:\\d\\d:\\d\\d"));
        assertFalse(texts.contains("3"));
    }

    /** Starts on a match in progress at the elapsed minute and draws twice (tracks lag a frame). */
    private static Bitmap trackFrame(int elapsed) throws Exception {
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(elapsed);
        Host.draw(engine);
        // Only the second frame is returned, after the first has let the tracks catch up.
        return Host.draw(engine);
    }

    private static boolean red(int p) {
        return ((p >> 16) & 0xff) > 200 && ((p >> 8) & 0xff) < 80 && (p & 0xff) < 80;
    }

    private static boolean white(int p) {
        return ((p >> 16) & 0xff) > 240 && ((p >> 8) & 0xff) > 240 && (p & 0xff) > 240;
    }

    private static boolean grey(int p) {
        int r = (p >> 16) & 0xff;
        // Grey means red, green and blue are equal and between 101 and 159.
        return r > 100 && r < 160 && ((p >> 8) & 0xff) == r && (p & 0xff) == r;
    }

    @Test
    public void elapsedPointerAndMinuteTracksFollowFirstHalfSecondHalfAndExtraTime() throws Exception {
        Bitmap first = trackFrame(30);
        Bitmap second = trackFrame(60);
        Bitmap extra = trackFrame(100);

        // At 30 minutes the red pointer sits at 108° on radius 178 (30 × 3.6°), with the passed
        // track white at 60° and the rest grey at 150°, both on radius 169.
        assertTrue(red(at(first, 108, 178)));
        assertTrue(white(at(first, 60, 169)));
        assertTrue(grey(at(first, 150, 169)));

        // At 60 minutes the pointer is at 232.2°, white runs from 90° past 210°, and 300° is still
        // grey.
        assertTrue(red(at(second, 232.2, 178)));
        assertTrue(white(at(second, 90, 169)));
        assertTrue(white(at(second, 210, 169)));
        assertTrue(grey(at(second, 300, 169)));

        // At 100 minutes the pattern lies near the top again: pointer at 110°, white at 60°, grey
        // at 150°.
        assertTrue(red(at(extra, 110, 178)));
        assertTrue(white(at(extra, 60, 169)));
        assertTrue(grey(at(extra, 150, 169)));
    }

    private static CanvasWatchFaceService.Engine startWithBeerCounter() throws Exception {
        // Premium and the counter switch are both set before the match is served and the face
        // starts.
        Host.buyPremium();
        Host.prefs().edit().putString("user_beer_counter_status", "1").commit();
        return startWithMatchInProgress(40);
    }

    @Test
    public void beerWidgetOpensTheCounterWherePlusAndMinusCountLogTheTimeAndSave() throws Exception {
        CanvasWatchFaceService.Engine engine = startWithBeerCounter();

        // (275, 95) is the beer widget; opening it draws the counter screen with "TOTAL".
        Host.tap(engine, 275, 95);
        assertTrue(Host.drawnTexts(engine).contains("TOTAL"));

        // (330, 200) adds a beer and (70, 200) removes one, so plus, plus, minus leaves 1 both
        // daily and in total, saved as strings.
        Host.tap(engine, 330, 200);
        Host.tap(engine, 330, 200);
        Host.tap(engine, 70, 200);

        assertEquals(1, Host.state(engine, "beerCount"));
        assertEquals(1, Host.state(engine, "beerCountTotal"));
        assertEquals("1", Host.prefs().getString("user_beer_counter", null));
        assertEquals("1", Host.prefs().getString("user_beer_counter_total", null));
        String times = Host.prefs().getString("user_beer_times_daily", "");
        // Times are saved as a JSON array of HH:mm:ss strings; after the minus, one time remains.
        assertTrue(times, times.matches("\\[\"\\d\\d:\\d\\d:\\d\\d\"\\]"));
        assertTrue(Host.drawnTexts(engine).contains("CHEERS!"));
        // Hour and minute are cut from fixed offsets of the one-entry array text ["HH:mm:ss"].
        int hour = Integer.parseInt(times.substring(2, 4));
        int minute = Integer.parseInt(times.substring(5, 7));
        // Maps the logged time to a dial angle: 14:30 gives 168 + 2 × 13.93 + 30 × 0.232 =
        // 202.82°, and 09:00 gives −13 + 9 × 13.93 = 112.37°. The icon there should be 0xffc107
        // once alpha is masked off.
        double iconAngle = (hour > 12 ? 168 + (hour - 12) * 13.93 : -13 + hour * 13.93) + minute * 0.232;
        assertEquals(0xffc107, at(Host.draw(engine), iconAngle, 178) & 0xffffff);

        // A tap at the bottom centre closes the counter and brings back the match face.
        Host.tap(engine, 200, 350);

        assertFalse((Boolean) Host.state(engine, "showingBeerCounterScreen"));
        assertTrue(Host.drawnTexts(engine).contains("POR  -  MOR"));
    }

    @Test
    public void beerCountsNeverGoBelowZero() throws Exception {
        CanvasWatchFaceService.Engine engine = startWithBeerCounter();
        Host.tap(engine, 275, 95);

        // A minus at a count of zero leaves both counts at 0 and saves an empty times array.
        Host.tap(engine, 70, 200);

        assertEquals(0, Host.state(engine, "beerCount"));
        assertEquals(0, Host.state(engine, "beerCountTotal"));
        assertEquals("0", Host.prefs().getString("user_beer_counter", null));
        assertEquals("0", Host.prefs().getString("user_beer_counter_total", null));
        assertEquals("[]", Host.prefs().getString("user_beer_times_daily", null));
    }

    @Test
    public void beerWidgetOpensNothingWithoutPremiumOrWithTheCounterOff() throws Exception {
        Host.prefs().edit().putString("user_beer_counter_status", "1").commit();
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);
        // With the counter on but no premium, a widget tap opens nothing.
        Host.tap(engine, 275, 95);
        assertFalse((Boolean) Host.state(engine, "showingBeerCounterScreen"));

        Host.buyPremium();
        Host.prefs().edit().putString("user_beer_counter_status", "0").commit();
        // A new engine reads the counter switch, now off, even though premium is owned.
        engine = Host.startWatchFace(87);
        Host.tap(engine, 275, 95);
        assertFalse((Boolean) Host.state(engine, "showingBeerCounterScreen"));
    }

    @Test
    public void dailyBeerCountResetsOnceOnANewDayAndKeepsTheTotal() throws Exception {
        // Stores day "19" while the face shows day 20, so on start the daily count and times are
        // cleared, the total of 9 is kept, and the day is rewritten to "20".
        Host.prefs().edit().putString("user_current_date", "19").putString("user_beer_counter", "5")
                .putString("user_beer_counter_total", "9").putString("user_beer_times_daily", "[\"21:00:00\"]").commit();
        CanvasWatchFaceService.Engine engine = startWithBeerCounter();

        assertEquals(0, Host.state(engine, "beerCount"));
        assertEquals(9, Host.state(engine, "beerCountTotal"));
        assertEquals(0, ((List<?>) Host.state(engine, "beerTimes")).size());
        assertEquals("20", Host.prefs().getString("user_current_date", null));

        // The stored day now matches, so hiding and showing the face loads these values unchanged,
        // with no reset.
        Host.prefs().edit().putString("user_beer_counter", "5").putString("user_beer_times_daily", "[\"13:00:00\"]").commit();
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        Host.settle();

        assertEquals(5, Host.state(engine, "beerCount"));
        assertEquals(Arrays.asList("13:00:00"), Host.state(engine, "beerTimes"));
    }

    @Test
    public void ambientDialShowsTimeDateMatchAndPremiumScoresAndReturnsToToday() throws Exception {
        Matches matches = new Matches();
        matches.match(-40, "inprogress", 8361, "Portugal", 6262, "Morocco").result("runningscore", 2, 1).elapsed(40);
        // A second match one day later; a right-arrow tap with only one match today moves
        // eventDate to the next day.
        matches.match(24 * 60, "notstarted", 6262, "Spain", 8361, "Iran");
        Host.serve(matches.write());
        CanvasWatchFaceService.Engine engine = Host.startWatchFace(87);
        Host.tap(engine, 350, 200);
        assertEquals("2018-06-21", Host.state(engine, "eventDate"));

        // Entering ambient mode brings eventDate back to today.
        engine.onAmbientModeChanged(true);
        Host.settle();

        assertEquals("2018-06-20", Host.state(engine, "eventDate"));
        List<String> texts = Host.drawnTexts(engine);
        // The ambient time has no seconds.
        assertTrue(anyMatches(texts, "14:\\d\\d"));
        assertFalse(anyMatches(texts, "14:\\d\\d:\\d\\d"));
        assertTrue(texts.containsAll(Arrays.asList("WED 20 JUNE", "POR  -  MOR")));
        Bitmap frame = Host.draw(engine);
        // Without premium, the ambient frame has no white pixels in the score boxes.
        assertEquals(0, scorePixels(frame));

        Host.buyPremium();
        // Leaving and re-entering ambient after the purchase makes the boxes appear.
        engine.onAmbientModeChanged(false);
        engine.onAmbientModeChanged(true);
        Host.settle();
        frame = Host.draw(engine);
        assertTrue(scorePixels(frame) > 50);
    }

    @Test
    public void batteryLevelAndTimeZoneFollowTheirBroadcasts() throws Exception {
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);

        // A newer battery broadcast replaces 87 with 42 in the drawn texts.
        Host.context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        Host.settle();
        List<String> texts = Host.drawnTexts(engine);
        assertTrue(texts.contains("42"));
        assertFalse(texts.contains("87"));

        // The default zone is changed for the broadcast and restored in finally, so later tests
        // keep their zone.
        TimeZone original = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            Host.context().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            Host.settle();
            assertEquals("Asia/Tokyo", ((Calendar) Host.state(engine, "mCalendar")).getTimeZone().getID());
        } finally {
            TimeZone.setDefault(original);
        }
    }

    @Test
    public void wakeLockIsHeldForTheSavedScreenTimeWhileVisibleOnly() throws Exception {
        // Sets a saved screen time of "30" seconds.
        Host.prefs().edit().putString("screen_time", "30").commit();
        CanvasWatchFaceService.Engine engine = startWithMatchInProgress(40);
        // The most recent wake lock created, which the checks below expect to be the face's.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();

        engine.onVisibilityChanged(false);
        Host.settle();
        // Hiding releases the lock, and showing takes it again at once; ambient releases it too.
        assertFalse(lock.isHeld());
        engine.onVisibilityChanged(true);
        assertTrue(lock.isHeld());
        Host.settle();
        engine.onAmbientModeChanged(true);
        Host.settle();
        assertFalse(lock.isHeld());

        // Host.settle advances the clock while HTTP is in flight, so the clock is run by hand here.
        engine.onAmbientModeChanged(false);
        // After leaving ambient, the lock is held for the saved 30 seconds: still held at 29 s,
        // released by 31 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(lock.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(lock.isHeld());
        Host.settle();
    }
}
