/*
 * Serves match lists built with Matches, starts the face at battery level 80, and reads engine
 * fields through Host.state: eventViewModels for the shown day, selectedEvent, eventDate and
 * showAllMatches. The tests cover which match is selected at start, how stage and team names are
 * shortened, which result code feeds the score, the copy of today's matches kept in preferences
 * for failed or offline fetches, the toasts when no data arrives, and stepping through matches and
 * days. Taps use fixed points on the 400-pixel face: (350, 200) and (50, 200) for the upper
 * arrows, (200, 305) for the calendar button, and (330, 280) and (70, 280) for the lower arrows.
 */
package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.wearable.watchface.CanvasWatchFaceService;

import com.melmenia.worldcuplive.model.EventViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fetching and picking the day's matches, days without matches, browsing matches and days. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceMatchesTest {
    /**
     * Minutes in a day, so match(DAY, …) starts exactly 24 hours from now.
     */
    private static final int DAY = 24 * 60;

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @After
    public void tearDown() {
        Host.stopServing();
    }

    private static CanvasWatchFaceService.Engine start(Matches matches) throws Exception {
        Host.serve(matches.write());
        return Host.startWatchFace(80);
    }

    /** Every ambient change returns the engine to today and refetches it. */
    private static void refetchToday(CanvasWatchFaceService.Engine engine) {
        engine.onAmbientModeChanged(false);
        // settle waits until the refetch's HTTP call and the main-looper work it posts have
        // finished.
        Host.settle();
    }

    @SuppressWarnings("unchecked")
    private static List<EventViewModel> shownDay(CanvasWatchFaceService.Engine engine) throws Exception {
        // Holds null before any data has arrived, as the no-data test shows, so callers may get
        // null.
        return (List<EventViewModel>) Host.state(engine, "eventViewModels");
    }

    private static EventViewModel selected(CanvasWatchFaceService.Engine engine) throws Exception {
        // Indexes the shown day's list by selectedEvent; it throws if the list is null or the
        // index is past its end.
        return shownDay(engine).get(selectedEvent(engine));
    }

    private static int selectedEvent(CanvasWatchFaceService.Engine engine) throws Exception {
        return (Integer) Host.state(engine, "selectedEvent");
    }

    private static String eventDate(CanvasWatchFaceService.Engine engine) throws Exception {
        return (String) Host.state(engine, "eventDate");
    }

    private static boolean listOpen(CanvasWatchFaceService.Engine engine) throws Exception {
        return (Boolean) Host.state(engine, "showAllMatches");
    }

    private static String day(int offset) {
        // Gives the ISO yyyy-MM-dd text of today plus offset days, the same form eventDate uses.
        return LocalDate.now().plusDays(offset).toString();
    }

    private static List<String> teamsA(CanvasWatchFaceService.Engine engine) throws Exception {
        List<String> teams = new ArrayList<>();
        for (EventViewModel model : shownDay(engine)) teams.add(model.getTeamNameA());
        return teams;
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) Host.context().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void showsTheMatchInProgressWithShortTeamNamesGroupRunningScoreAndElapsed() throws Exception {
        Matches matches = new Matches();
        // The in-progress match is listed third, so index 2 being selected shows status decides
        // over list order.
        matches.match(-300, "finished", 1, "Spain", 2, "Iran").result("finalresult", 1, 0);
        matches.match(30, "notstarted", 3, "Uruguay", 4, "Saudi Arabia");
        matches.match(-80, "inprogress", 8361, "Portugal", 6262, "Morocco").stage("World Cup Grp. B")
                .result("runningscore", 2, 1).elapsed(80);
        CanvasWatchFaceService.Engine engine = start(matches);

        EventViewModel shown = selected(engine);
        assertEquals(2, selectedEvent(engine));
        assertEquals("POR", shown.getTeamNameA());
        assertEquals("MOR", shown.getTeamNameB());
        // The group becomes the lower-case letter from "World Cup Grp. B" and is drawn as "B".
        assertEquals("b", shown.getGroupName());
        assertEquals(2, shown.getScoreA());
        assertEquals(1, shown.getScoreB());
        assertEquals("80", shown.getElapsed());
        List<String> texts = Host.drawnTexts(engine);
        assertTrue(texts.toString(), texts.contains("POR  -  MOR"));
        assertTrue(texts.toString(), texts.contains("B"));
        assertTrue(texts.toString(), texts.contains("LUZHNIKI"));
    }

    @Test
    public void picksTheFirstMatchStartingWithinAnHourElseTheNearestStart() throws Exception {
        Matches withinAnHour = new Matches();
        // Nigeria (50 minutes) is chosen over Serbia (10 minutes) because it comes first in the
        // list among matches within the hour.
        withinAnHour.match(300, "notstarted", 1, "Brazil", 2, "Costa Rica");
        withinAnHour.match(50, "notstarted", 3, "Nigeria", 4, "Iceland");
        withinAnHour.match(10, "notstarted", 5, "Serbia", 6, "Switzerland");
        CanvasWatchFaceService.Engine engine = start(withinAnHour);
        assertEquals("NIG", selected(engine).getTeamNameA());

        Matches noneWithinAnHour = new Matches();
        noneWithinAnHour.match(300, "notstarted", 1, "Brazil", 2, "Costa Rica");
        // With nothing within the hour, the start 100 minutes away is nearer than 300 ahead or 200
        // behind, so index 1 is selected.
        noneWithinAnHour.match(100, "notstarted", 3, "Nigeria", 4, "Iceland");
        noneWithinAnHour.match(-200, "finished", 5, "Serbia", 6, "Switzerland").result("finalresult", 1, 0);
        Host.serve(noneWithinAnHour.write());
        // The new data is served first; the ambient change then fetches today again.
        refetchToday(engine);
        assertEquals(1, selectedEvent(engine));
        assertEquals("NIG", selected(engine).getTeamNameA());
    }

    @Test
    public void namesStagesCutsTeamNamesAndTakesTheScoreByStatus() throws Exception {
        Matches matches = new Matches();
        // Maps each stage: Grp. C → "c", Quarter-finals → "1/4", Semi-finals → "1/2", Bronze Final
        // → "3rd", Round of 16 → "round ..", Finals → "FINAL".
        matches.match(-600, "finished", 1, "Denmark", 2, "Australia").stage("World Cup Grp. C")
                .result("runningscore", 3, 3).result("finalresult", 1, 1);
        matches.match(-540, "finished", 3, "Uruguay", 4, "France").stage("World Cup Quarter-finals")
                .result("finalresult", 0, 2);
        matches.match(-480, "inprogress", 5, "Ir", 6, "Spain").stage("World Cup Semi-finals")
                .result("finalresult", 4, 4).result("runningscore", 1, 0).elapsed(20);
        matches.match(-420, "finished", 7, "Belgium", 8, "England").stage("World Cup Bronze Final")
                .result("finalresult", 2, 0);
        matches.match(240, "notstarted", 9, "Croatia", 10, "Russia").stage("World Cup Round of 16");
        matches.match(300, "notstarted", 11, "France", 12, "Croatia").stage("World Cup Finals");
        CanvasWatchFaceService.Engine engine = start(matches);

        List<String> groups = new ArrayList<>();
        List<String> scores = new ArrayList<>();
        for (EventViewModel model : shownDay(engine)) {
            groups.add(model.getGroupName());
            scores.add(model.getScoreA() + "-" + model.getScoreB());
        }
        assertEquals(Arrays.asList("c", "1/4", "1/2", "3rd", "round ..", "FINAL"), groups);
        // Finished matches take finalresult (1-1, not 3-3), the match in progress takes
        // runningscore (1-0, not 4-4), and matches without results score 0-0.
        assertEquals(Arrays.asList("1-1", "0-2", "1-0", "2-0", "0-0", "0-0"), scores);
        // A two-letter name stays as given, while "Spain" is cut to the upper-case "SPA".
        assertEquals("Ir", shownDay(engine).get(2).getTeamNameA());
        assertEquals("SPA", shownDay(engine).get(2).getTeamNameB());
    }

    @Test
    public void cachesTodayAndShowsItWhenTheCallFailsOrOffline() throws Exception {
        Matches matches = new Matches();
        matches.match(120, "notstarted", 1, "Portugal", 2, "Spain");
        matches.match(300, "notstarted", 3, "Brazil", 4, "Switzerland");
        matches.match(DAY, "notstarted", 5, "France", 6, "Peru");
        CanvasWatchFaceService.Engine engine = start(matches);
        // After a successful fetch, today's ISO date is saved as event_response_date.
        assertEquals(day(0), Host.prefs().getString("event_response_date", null));

        // Opening the list and stepping to tomorrow leaves the saved date at today, so tomorrow's
        // response does not replace today's copy.
        Host.tap(engine, 200, 305);
        Host.tap(engine, 330, 280);
        assertEquals(Arrays.asList("FRA"), teamsA(engine));
        assertEquals(day(0), Host.prefs().getString("event_response_date", null));

        Host.stopServing();
        // With the server stopped the refetch fails, and today's saved list (POR, BRA) is shown
        // instead.
        refetchToday(engine);
        assertEquals(Arrays.asList("POR", "BRA"), teamsA(engine));

        Matches otherToday = new Matches();
        otherToday.match(120, "notstarted", 7, "Germany", 8, "Mexico");
        Host.serve(otherToday.write());
        // With no active network, a new engine shows the saved list rather than fetching
        // Germany–Mexico from the running server.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        CanvasWatchFaceService.Engine offline = Host.startWatchFace(80);
        assertEquals(Arrays.asList("POR", "BRA"), teamsA(offline));
    }

    @Test
    public void withoutDataShowsNoMatchAndTheConnectToast() throws Exception {
        // Kept so that connectivity can be restored later in the test.
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        CanvasWatchFaceService.Engine engine = Host.startWatchFace(80);
        // Offline with nothing saved, eventViewModels stays null.
        assertNull(Host.state(engine, "eventViewModels"));

        Host.tap(engine, 350, 200);
        // An arrow tap with no data shows the toast ending in "!" and leaves eventDate at today.
        assertEquals("Please connect to wifi!", ShadowToast.getTextOfLatestToast());
        assertEquals(day(0), eventDate(engine));

        shadowOf(connectivity()).setActiveNetworkInfo(online);
        // Answers every request on port 8080 with status 500 and no body; it is stopped in finally
        // so the port is freed.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            refetchToday(engine);
        } finally {
            failing.stop(0);
        }
        // A failed call shows the toast without "!" and leaves an empty list rather than null.
        assertEquals("Please connect to wifi", ShadowToast.getTextOfLatestToast());
        assertTrue(shownDay(engine).isEmpty());
    }

    @Test
    public void stepsOverADayWithoutMatchesForwardAndWhileBrowsingBack() throws Exception {
        Matches matches = new Matches();
        matches.match(120, "notstarted", 1, "Portugal", 2, "Spain");
        matches.match(2 * DAY, "notstarted", 3, "Brazil", 4, "Switzerland");
        CanvasWatchFaceService.Engine engine = start(matches);

        // Tomorrow has no match, so the arrow from today's only match skips straight to the day
        // after.
        Host.tap(engine, 350, 200);
        assertEquals(day(2), eventDate(engine));
        assertEquals(Arrays.asList("BRA"), teamsA(engine));

        Host.tap(engine, 200, 305);
        // Browsing back from that day also passes over the empty day and lands on today.
        Host.tap(engine, 70, 280);
        assertEquals(day(0), eventDate(engine));
        assertEquals(Arrays.asList("POR"), teamsA(engine));

        Host.tap(engine, 330, 280);
        Host.tap(engine, 330, 280);
        // Two forward steps from today end on the fixed date asserted here, which shows an empty
        // list.
        assertEquals("2018-07-15", eventDate(engine));
        assertTrue(shownDay(engine).isEmpty());
    }

    @Test
    public void upperArrowsStepMatchesThenDaysButNotPastTheWindowStart() throws Exception {
        // Counts the days from the fixed first date up to today; one finished match is added for
        // each of those past days.
        int daysBack = (int) ChronoUnit.DAYS.between(LocalDate.parse("2018-06-14"), LocalDate.now());
        Matches matches = new Matches();
        matches.match(180, "notstarted", 1, "Portugal", 2, "Spain");
        matches.match(300, "notstarted", 3, "Brazil", 4, "Switzerland");
        for (int d = 1; d <= daysBack; d++) {
            matches.match(-d * DAY, "finished", 10 + d, "Team" + d, 50 + d, "Other" + d);
        }
        CanvasWatchFaceService.Engine engine = start(matches);
        // No match starts within the hour, so the nearest start, 180 minutes away at index 0, is
        // selected.
        assertEquals(0, selectedEvent(engine));

        Host.tap(engine, 350, 200);
        assertEquals(1, selectedEvent(engine));
        Host.tap(engine, 50, 200);
        assertEquals(0, selectedEvent(engine));
        // From index 0 the left arrow moves to the previous day, whose "Team1" is cut to "TEA".
        Host.tap(engine, 50, 200);
        assertEquals(day(-1), eventDate(engine));
        assertEquals(Arrays.asList("TEA"), teamsA(engine));

        // Steps back to the fixed first date; one more tap stays there, still showing its single
        // match.
        for (int d = 2; d <= daysBack; d++) Host.tap(engine, 50, 200);
        assertEquals("2018-06-14", eventDate(engine));
        Host.tap(engine, 50, 200);
        assertEquals("2018-06-14", eventDate(engine));
        assertEquals(1, shownDay(engine).size());
    }

    @Test
    public void calendarButtonListsTheDayLowerArrowsStepDaysAndOtherTapsClose() throws Exception {
        Matches matches = new Matches();
        matches.match(120, "notstarted", 8361, "Portugal", 6262, "Morocco").stage("World Cup Grp. B");
        matches.match(-DAY, "finished", 1, "Brazil", 2, "Switzerland");
        matches.match(DAY, "notstarted", 3, "France", 4, "Peru");
        CanvasWatchFaceService.Engine engine = start(matches);

        // The lower arrows do nothing while the list is closed.
        Host.tap(engine, 330, 280);
        assertEquals(day(0), eventDate(engine));
        assertFalse(listOpen(engine));

        Host.tap(engine, 200, 305);
        assertTrue(listOpen(engine));
        List<String> texts = Host.drawnTexts(engine);
        // A list row reads "HH:mm POR - MOR  (B)".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d POR - MOR  \\(B\\)")));

        Host.tap(engine, 330, 280);
        assertEquals(day(1), eventDate(engine));
        Host.tap(engine, 70, 280);
        // While the list is open, the lower arrows step whole days: two back from tomorrow reach
        // yesterday.
        Host.tap(engine, 70, 280);
        assertEquals(day(-1), eventDate(engine));
        Host.tap(engine, 200, 305);
        assertTrue(listOpen(engine));

        // A tap outside the controls closes the list.
        Host.tap(engine, 10, 10);
        assertFalse(listOpen(engine));

        // On a 320-pixel surface the controls move: the calendar button is hit at (160, 240) and
        // the lower right arrow at (264, 210), which steps from yesterday to today.
        engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 320, 320);
        Host.tap(engine, 160, 240);
        assertTrue(listOpen(engine));
        Host.tap(engine, 264, 210);
        assertEquals(day(0), eventDate(engine));
    }
}
