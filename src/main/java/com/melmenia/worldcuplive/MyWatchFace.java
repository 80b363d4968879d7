/*
 * Draws a football-themed watch face on a canvas: a digital clock, battery and drink-counter
 * widgets, and the flags, scores, venue and minute track of one match picked from a day's
 * fixtures. The Engine fetches that day's events through a Retrofit service, falls back to a copy
 * cached in PreferencesManager, and turns the raw Event map into EventViewModel rows in initData.
 * onDraw then reads eventViewModels and selectedEvent on every frame. Taps move selectedEvent,
 * step the fetched day, or open a match list or a drink counter screen whose counts persist in
 * preferences. A Wearable data layer listener reapplies theme, time format, screen time and
 * counter settings whenever the config item changes.
 */
package com.melmenia.worldcuplive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.util.Log;
import android.util.Range;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melmenia.worldcuplive.api.GetDailyEventService;
import com.melmenia.worldcuplive.api.RetrofitClientInstance;
import com.melmenia.worldcuplive.api.model.Elapsed;
import com.melmenia.worldcuplive.api.model.Event;
import com.melmenia.worldcuplive.api.model.EventParticipant;
import com.melmenia.worldcuplive.api.model.EventResponse;
import com.melmenia.worldcuplive.api.model.Property;
import com.melmenia.worldcuplive.api.model.Result;
import com.melmenia.worldcuplive.config.ConfigWatchFaceUtil;
import com.melmenia.worldcuplive.model.EventViewModel;
import com.melmenia.worldcuplive.theme.CustomTheme;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.UiUtility;
import com.melmenia.worldcuplive.utility.WakeLockManager;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Watch face service whose fields hold settings and counters shared with its Engine; the Engine
 * reads and writes them directly, and only one Engine is created per call to onCreateEngine.
 */
public class MyWatchFace extends CanvasWatchFaceService {

    private String TAG = getClass().getSimpleName();
    /**
     * Value handed to WakeLockManager.setWatch whenever the face wakes; updateScreenTime replaces
     * it from the "screen_time" preference and uses the current value as that preference's
     * default.
     */
    private int screenTime = 10;

    /**
     * Starts at 100 until the first battery broadcast arrives; the receiver stores EXTRA_LEVEL, or
     * -1 when the intent lacks it, and drawWidgets picks a smaller text size only for exactly 100.
     */
    private int batteryLevel = 100;

    /**
     * Drinks logged since the last daily reset in initBeerCounter, mirrored in the
     * "user_beer_counter" preference; it also picks the line shown from beerText.
     */
    private int beerCount = 0;
    /**
     * Running total mirrored in "user_beer_counter_total"; the daily reset in initBeerCounter
     * leaves this preference alone, so it keeps growing across days.
     */
    private int beerCountTotal = 0;
    /**
     * True only when the "user_beer_counter_status" preference equals "1"; it gates both the
     * counter widget and the tap that opens the counter screen.
     */
    private boolean isBeerCounterOn = false;
    /**
     * Compared with ThemeConstant.format12 to choose 12-hour patterns and the 12-hour drink track;
     * any other value gives 24-hour output.
     */
    private String timeFormat = "";

    /**
     * Text for the selected match; drawMatchInfo overwrites each of these four from the view model
     * before drawing, so the initial values are never shown.
     */
    private String matchStartTime = "00:00";
    private String stadiumName = "--";
    private String matchTeamNames = "-";
    private String groupName = "-";
    /**
     * Index into eventViewModels for the match drawn on the dial; initData picks it, arrow taps
     * move it, and every draw method reads it only after checking that the list is non-empty.
     */
    private int selectedEvent = 0;

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * Registers itself as both the connection callbacks and the data listener, so the client built
     * in the field below reports back to this same object.
     */
    private class Engine extends CanvasWatchFaceService.Engine implements DataApi.DataListener,
            GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {

        /**
         * Set from onAmbientModeChanged; onDraw uses it to choose between drawAmbient and the full
         * interactive face.
         */
        private boolean mAmbient;
        /**
         * Shared clock that onDraw, drawTime, initApi and initBeerCounter reset to the current
         * time before reading; the time zone receiver updates its zone.
         */
        private Calendar mCalendar;

        /**
         * Center of the surface, set in onSurfaceChanged; layout offsets are added to or
         * subtracted from these.
         */
        private float mCenterX;
        private float mCenterY;
        /**
         * Surface width divided by the width of the unscaled "bg" drawable; every pixel offset in
         * the layout is multiplied by it, so a 400 px surface and a 320 px drawable give 1.25 and
         * an offset of 40 becomes 50 px.
         */
        private float mScaleFactor;

        private Paint mBackgroundPaint;
        /**
         * Shared by several draw methods, each of which sets its own text size; any method that
         * switches it to bold or black sets it back to the default typeface and white before
         * returning.
         */
        private Paint mTextPaint;
        private Paint mTimePaint;
        private Paint mWidgetTextPaint;

        /**
         * Re-read from the premium preference on create, on leaving ambient, on each visibility
         * change and on each config refresh; it gates scores, the drink screen, flag themes and
         * the ambient background with score.
         */
        private boolean isPremium;

        private boolean mLowBitAmbient;
        private boolean mBurnInProtection;
        private boolean mMuteMode;

        /**
         * All bitmaps in this group except the two flags are filled by initAssets from scaled
         * resources and drawn stretched to the full bounds, so each one is a full-dial layer.
         */
        private Bitmap bTimeShadow, bTimeBg, bBgFadeLayer, bDialEffect, bDialRing;
        private Bitmap bMinuteTrackBlack1, bMinuteTrackBlack2;
        private Bitmap bMinuteTrackWhite1, bMinuteTrackWhite2;

        private Bitmap bMinuteTrackGray1, bMinuteTrackGray2;
        /**
         * Aliases, not separate images: initAssets and initDynamicIndex point them at the black,
         * white or compound track bitmaps that drawWatchFace draws.
         */
        private Bitmap bMinuteTrack1, bMinuteTrack2;
        private Bitmap bMinuteTrackIndexWhiteLeft, bMinuteTrackIndexWhiteRight,
                bMinuteTrackIndexBlackLeft, bMinuteTrackIndexBlackRight;
        /**
         * Aliases for the index overlays, chosen per frame by initDynamicIndex from the white,
         * black and extra-time variants.
         */
        private Bitmap bMinuteTrackIndex1, bMinuteTrackIndex2;
        private Bitmap bExtraIndexWhiteLeft, bExtraIndexWhiteRight,
                bExtraIndexBlackLeft, bExtraIndexBlackRight;
        private Bitmap bFlagsBg, bFlagsEdge, bFlagsEffect;

        private Bitmap bCalendarBg3, bCalendarBg4, bCalendarButtonShadow, bCalendarButton;
        private Bitmap bMinutePointer;
        private Bitmap bBatteryIcon, bBeerIcon, bBeerShadow, bCenterLine, bGoalLine;
        private Bitmap bArrowsTop, bArrowsTopShadow, bArrowsBottom, bArrowsBottomShadow;
        private Bitmap bBeerRing, bBeerMinuteTrack12h, bBeerMinuteTrack24h, bBeerButtons, bBeerCaution, bBeerButtonsBg, bBeerBig;
        private Bitmap bBeerIndexIcon, bBeerIndexIconShadow;
        private Bitmap bAmbientBg, bAmbientBgWithoutScore;
        /**
         * Decoded again from the flag drawables on every drawFlags call.
         */
        private Bitmap bFlagLeft, bFlagRight;

        /**
         * Tap areas in surface pixels, rebuilt in onSurfaceChanged and tested by detectTap; the
         * minus and plus boxes count only while the drink screen is shown.
         */
        private Rect leftUpperArrowBox;
        private Rect rightUpperArrowBox;
        private Rect leftLowerArrowBox;
        private Rect rightLowerArrowBox;
        private Rect beerCounterBox;
        private Rect beerCounterMinusBox;
        private Rect beerCounterPlusBox;
        private Rect calendarButtonBounds;

        private WakeLockManager wakeLockManager;

        /**
         * Last response body from the API or from the cache; initData reads its event map, and it
         * stays as it was when a newer load fails.
         */
        private EventResponse eventResponse;
        /**
         * Raw events in the map's iteration order; eventViewModels is built in the same order, so
         * an index refers to the same match in both lists.
         */
        private ArrayList<Event> events;

        private ArrayList<EventViewModel> eventViewModels;

        /**
         * Created in onSurfaceChanged with the current scale factor; initAssets and updateTheme
         * use it to load resources already scaled to the surface.
         */
        private UiUtility mUiUtility;

        /**
         * First holds the unscaled "bg" drawable, used only to measure the scale factor, then the
         * dial chosen by initAssets or updateTheme.
         */
        private Bitmap mBackgroundBitmap;

        /**
         * Points the shared calendar at the new default zone and redraws so the shown time changes
         * at once.
         */
        private final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeZone(TimeZone.getDefault());
                invalidate();
            }
        };
        /* system broadcast receiver */
        private final BroadcastReceiver mWearBatteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives -1, which is drawn as is.
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                invalidate();
            }
        };
        /**
         * Guards registration of both receivers, so repeated visibility changes register them
         * once.
         */
        private boolean mRegisteredTimeZoneReceiver = false;
        private boolean showingBeerCounterScreen = false;
        /**
         * The shown day as "yyyy-MM-dd"; it is the API query, the key for the cached response, and
         * is compared with today's formatted date to decide on refreshes and caching.
         */
        private String eventDate;
        /**
         * Direction of the last day step; initApi reads isRequestingPrevDay to keep stepping the
         * same way past an empty day, and resetEventDate clears both.
         */
        private boolean isRequestingNextDay;
        private boolean isRequestingPrevDay;

        /**
         * Built with the engine as its callbacks; onVisibilityChanged connects it when shown and
         * removes the data listener and disconnects when hidden.
         */
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(MyWatchFace.this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Wearable.API)
                .build();

        /**
         * When true, drawWatchFace shows the day's match list and lower arrows in place of the
         * calendar button and date.
         */
        private boolean showAllMatches = false;
        /**
         * Lines for the drink screen, indexed by the daily count; lines holding a line break are
         * split onto two rings.
         */
        private ArrayList<String> beerText = new ArrayList<>();
        private int beerTextIndex = 0;
        /**
         * One "HH:mm:ss" string per drink logged today, stored as JSON under
         * "user_beer_times_daily"; each entry is drawn as an icon on the drink ring.
         */
        private ArrayList<String> beerTimes;
        /**
         * Set by drawScores when a score is drawn and read by drawAmbient to choose the ambient
         * background with score space.
         */
        private boolean scoreAmbientBackground = false;

        /**
         * Builds all state that does not depend on the surface size: tap handling, the shown day,
         * premium flag, counters and paints, then starts the first fetch.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            setWatchFaceStyle(new WatchFaceStyle.Builder(MyWatchFace.this)
                    .setAcceptsTapEvents(true)
                    .build());

            // mCalendar and PreferencesManager must exist before initBeerCounter below, which
            // reads both.
            mCalendar = Calendar.getInstance();
            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);

            // Defaults to today; initApi sends this value, so it must be set before initApi below.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = df.format(mCalendar.getTime());
            eventDate = formattedDate;

            PreferencesManager.initializeInstance(getApplicationContext());
            // Premium is on only when the stored value is exactly "1"; the default "0" covers a
            // fresh install.
            String premium = PreferencesManager.getInstance().getValue("worldcuplive.melmenia.premium.user", "0");
            isPremium = premium.equals("1");

            initBeerCounter();
            timeFormat = PreferencesManager.getInstance().getValue("user_time_value", ThemeConstant.format24);

            wakeLockManager = WakeLockManager.getInstance(MyWatchFace.this);

            // Decodes the "bg" drawable that onSurfaceChanged measures to get the scale factor, so
            // it must run here, before any surface size arrives.
            initializeWatchFace();

            initApi();

            initBeerText();
        }

        /**
         * Order matters: line i is shown after i drinks, and any count past the last index keeps
         * showing the last line, so with these sixteen lines a count of 20 shows the final one.
         */
        private void initBeerText() {
            beerText.add("Drink Responsibly");
            beerText.add("CHEERS!");
            beerText.add("CHEEEEERS !");
            beerText.add("THINGS COME IN THREES");
            beerText.add("STILL THIRSTY ?");
            beerText.add("DO YOU KNOW WHAT RESPONSIBLY MEANS ?");
            beerText.add("RESPONSIBLY - WITH GOOD JUDGMENT AND\n THE ABILTY TO ACT CORRECTLY");
            beerText.add("BRAZIL STILL REMEMBERS");
            beerText.add("DO YOU THINK IT’S A GAME ?");
            beerText.add("IF YOU CAN’T READ THIS, \nIT’S TOO LATE");
            //extra
            beerText.add("ONE MORE ?");
            beerText.add("ONE PER PLAYER");
            beerText.add("ONE FOR THE COACH");
            beerText.add("ONE FOR PELE");
            beerText.add("NEVER FORGET THE SUBSTITUTES");
            beerText.add("LIAR !");
        }

        /**
         * Returns true whenever the system reports an active network; no request is made to check
         * that it reaches the server.
         */
        private boolean isNetworkConnected() {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            return cm.getActiveNetworkInfo() != null;
        }

        /**
         * Requests the events for eventDate, which may differ from today, and handles the reply
         * asynchronously. A reply with an empty event map steps one day in the last direction and
         * fetches again; any other reply, including a null body, is rebuilt by initData. Offline
         * or on failure the cached copy is used instead.
         */
        private void initApi() {
            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Upper-cased to match resetEventDate, which upper-cases eventDate; the digits and
            // dashes are unchanged.
            final String todayDate = df.format(mCalendar.getTime()).toUpperCase();

            if(isNetworkConnected()) {
                GetDailyEventService service = RetrofitClientInstance.getRetrofitInstance().create(GetDailyEventService.class);
                Call<EventResponse> call = service.getDailyData(eventDate);
                call.enqueue(new Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        Log.e(TAG, "response: " + response);
                        Log.e(TAG, "response body: " + response.body());
                        // Replaced even when the body is null, in which case initData below shows
                        // the connect toast and builds empty lists.
                        eventResponse = response.body();

                        Map<String, Event> gameMap = null;
                        if(eventResponse != null){
                            gameMap = eventResponse.getEvent();
                        }

                        // Only an existing, empty map steps a day; getEventByDayDifferance refuses
                        // steps outside its window and then rebuilds the held day instead.
                        if (gameMap != null && gameMap.size() == 0) {
                            if (isRequestingPrevDay) {
                                getEventByDayDifferance(-1);
                            } else {
                                getEventByDayDifferance(1);
                            }
                        } else {
                            initData();
                        }

                        // eventDate is read after the step above, which may already have moved it;
                        // only a reply for today is cached. Gson writes a null body as the JSON
                        // text null, which reads back as null.
                        if (eventDate.equals(todayDate)) {
                            PreferencesManager.getInstance().setValue("event_response", new Gson().toJson(eventResponse));
                            PreferencesManager.getInstance().setValue("event_response_date", eventDate);
                        }
                    }
                    @Override
                    public void onFailure(Call<EventResponse> call, Throwable t) {
                        Log.e(TAG, "failure: " + t.getMessage());
                        // Network errors fall back to the cache, which is used only when it was
                        // saved for the same eventDate.
                        loadFromLocalStorage();
                    }
                });
            }else{
                loadFromLocalStorage();
            }
        }

        /**
         * Rebuilds from the response saved by initApi when it belongs to eventDate; when the dates
         * differ, whatever eventResponse already holds is rebuilt, and nothing happens while it is
         * null.
         */
        private void loadFromLocalStorage() {
            String responseDate = PreferencesManager.getInstance().getValue("event_response_date", "");
            if (eventDate.equals(responseDate)) {
                // A missing entry gives null, and Gson returns null for null input, so
                // eventResponse ends null and initData is skipped.
                String response = PreferencesManager.getInstance().getValue("event_response", null);
                final Gson gson = new Gson();
                try {
                    eventResponse = gson.fromJson(response, EventResponse.class);
                } catch (IllegalStateException | JsonSyntaxException exception) {
                    exception.printStackTrace();
                    Log.e(TAG, "reason: " + exception.getCause());
                }
            }

            if (eventResponse != null) {
                initData();
            }
        }

        /**
         * Rebuilds both lists from eventResponse and chooses selectedEvent. The last in-progress
         * event wins; without one, the first event starting within an hour of now in either
         * direction; otherwise findMinIdx picks the start closest to now. An empty or missing
         * response leaves empty lists and index 0, which every draw method checks before use.
         */
        private void initData() {
            events = new ArrayList<>();
            eventViewModels = new ArrayList<>();

            selectedEvent = 0;

            if (eventResponse != null) {
                events.addAll(eventResponse.getEvent().values());
            }else{
                Toast.makeText(getApplicationContext(), "Please connect to wifi", Toast.LENGTH_LONG).show();
            }

            int size = events.size();

            if (size > 0) {
                boolean inPlayingEventFound = false;
                for (int i = 0; i < size; i++) {
                    Event event = events.get(i);
                    EventViewModel viewModel = new EventViewModel();
                    // Status strings used across this class are "inprogress", "finished" and
                    // "notstarted", compared without regard to case.
                    viewModel.setMatchStatus(event.getStatusType());
                    // Assigned on every in-progress event, so a later one overrides an earlier
                    // pick, including a pick made by the one-hour rule.
                    if (event.getStatusType().equalsIgnoreCase("inprogress")) {
                        selectedEvent = i;
                        inPlayingEventFound = true;
                    }

                    String name = event.getTournamentStageName();
                    // "Grp." is removed before lower-casing, so it must match in case; "finals" is
                    // removed after. For example "Quarter-finals" becomes "quarter-", then "1/4".
                    name = name.replace("World Cup", "").replace("Grp.", "").trim().toLowerCase();
                    name = name.replace("finals", "").trim();

                    if (name.contains("quarter")) name = "1/4";
                    if (name.contains("semi")) name = "1/2";
                    if (name.contains("bronze")) name = "3rd";
                    // A stage name made only of removed words ends empty and is shown as "FINAL".
                    if (name.length() == 0) name = "FINAL";

                    Log.e(TAG, "name grp: " + name + " " + name.length());

                    // Keeps at most six characters plus "..", so "round of 16" becomes "round ..".
                    if (name.length() > 7) {
                        name = name.substring(0, 6) + "..";
                    }
                    viewModel.setGroupName(name);

                    // Check if in 1 Hour there is a match for initialize
                    String startDate = event.getStartdate();
                    //Parse date and find the diff,
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
                    try {
                        Date startDateObj = formatter.parse(startDate);
                        // Division truncates toward zero before the absolute value, so 60 minutes
                        // 59 seconds away counts as 60 and still qualifies while 61 minutes does
                        // not.
                        long diff_min = Math.abs((startDateObj.getTime() - new Date().getTime()) / (60 * 1000));
                        if(diff_min <= 60 && !inPlayingEventFound){
                           selectedEvent = i;
                           inPlayingEventFound = true;
                        }
                        // Absolute distance from now in milliseconds, used by findMinIdx when no
                        // match is live or within an hour.
                        viewModel.setDiffFromSart(Math.abs(startDateObj.getTime() - new Date().getTime()));
                        SimpleDateFormat userFormat = new SimpleDateFormat("HH:mm",Locale.getDefault());
                        // Start time shown as "HH:mm" in the device's default time zone;
                        // drawScores parses it again with eventDate.
                        startDate = userFormat.format(startDateObj);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        if(startDate.length() >= 14){
                            startDate = startDate.substring(11, 14);
                        }
                    }
                    viewModel.setStartTime(startDate);

                    String stadiumName = "";
                    // The first property named VenueName, in any case, gives the venue; without
                    // one the name stays empty.
                    ArrayList<Property> properties = new ArrayList<>(event.getProperty().values());
                    for (Property property : properties) {
                        if(property.getName().equalsIgnoreCase("VenueName")){
                            stadiumName = property.getValue();
                            break;
                        }
                    }
                    viewModel.setStadiumName(stadiumName);

                    // team names and ids
                    ArrayList<EventParticipant> eventParticipants = new ArrayList<>(event.getEventParticipants().values());
                    if(eventParticipants.size() >= 2) {
                        String nameA = eventParticipants.get(0).getParticipant().getName();
                        // Names of three or more characters become their first three letters in
                        // upper case, so "Spain" gives "SPA"; shorter names are kept as they are.
                        if(nameA.length() >= 3){
                            nameA = nameA.substring(0,3).toUpperCase();
                        }
                        String nameB = eventParticipants.get(1).getParticipant().getName();
                        if(nameB.length() >= 3){
                            nameB = nameB.substring(0,3).toUpperCase();
                        }

                        viewModel.setTeamNameA(nameA);
                        // The id must be decimal text; drawFlags looks up the drawable "flag_"
                        // plus this number.
                        viewModel.setTeamAId(Integer.parseInt(eventParticipants.get(0).getParticipant().getId()));
                        viewModel.setTeamNameB(nameB);
                        viewModel.setTeamBID(Integer.parseInt(eventParticipants.get(1).getParticipant().getId()));

                        // get eventParticipants Scores
                        ArrayList<Result> resultTeamA = new ArrayList<>(eventParticipants.get(0).getResult().values());
                        ArrayList<Result> resultTeamB = new ArrayList<>(eventParticipants.get(1).getResult().values());

                        String resultA = getResult(resultTeamA, event.getStatusType());
                        String resultB = getResult(resultTeamB, event.getStatusType());

                        // getResult returns "0" unless a matching result exists, and any value it
                        // returns must be decimal text for parseInt.
                        viewModel.setScoreA(Integer.parseInt(resultA));
                        viewModel.setScoreB(Integer.parseInt(resultB));
                    }

                    // Only in-progress events get an elapsed value; when the map is empty or the
                    // lookup throws, elapsed stays unset and initDynamicIndex draws no pointer.
                    if(event.getStatusType().equalsIgnoreCase("inprogress")){
                        try {
                            ArrayList<Elapsed> elapsedArrayList = new ArrayList<>(event.getElapsed().values());
                            viewModel.setElapsed(elapsedArrayList.get(0).getElapsed());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    eventViewModels.add(viewModel);
                }

                // Reached only when no event was in progress or within an hour of its start.
                if(!inPlayingEventFound){
                    selectedEvent = findMinIdx(eventViewModels);
                }

                // findMinIdx returns -1 only for an empty list; this branch keeps the index usable
                // regardless.
                if(selectedEvent == -1){
                    selectedEvent = 0;
                }
            }

        }

        /**
         * Index of the smallest diffFromSart, or -1 for a null or empty list; the strict
         * comparison keeps the first on ties, so [5, 2, 2] gives 1.
         */
        int findMinIdx(ArrayList<EventViewModel> viewModels) {
            if (viewModels == null || viewModels.size() == 0) {
                return -1;
            } else {
                int minIdx = 0;
                long minValue = viewModels.get(0).getDiffFromSart();
                for (int i = 1; i < viewModels.size(); i++) {
                    if (viewModels.get(i).getDiffFromSart() < minValue) {
                        minIdx = i;
                        minValue = viewModels.get(i).getDiffFromSart();
                    }
                }
                return minIdx;
            }
        }


        /**
         * Finished matches take the first "finalresult" value and in-progress matches the first
         * "runningscore"; any other status, or no matching code, gives "0". Codes are compared
         * with case, statuses without.
         */
        private String getResult(ArrayList<Result> results, String matchStatus) {
            String result = "0";
            if (matchStatus.equalsIgnoreCase("finished")) {
                for (Result r : results) {
                    if (r.getResultCode().equals("finalresult")) {
                        result = r.getValue();
                        break;
                    }
                }
            } else if (matchStatus.equalsIgnoreCase("inprogress")) {
                for (Result r : results) {
                    if (r.getResultCode().equals("runningscore")) {
                        result = r.getValue();
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Resets the daily count and drink times once per day after 06:00, then loads the counter
         * state from preferences. The stored day of month starts at "0", so a first run resets.
         */
        private void initBeerCounter() {
            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);
            Date resetTime = new Date();
            resetTime.setHours(6);
            resetTime.setMinutes(0);
            resetTime.setSeconds(0);

            // Compares now with 06:00:00 today; for example with a stored day of 14, opening at
            // 05:30 on the 15th keeps yesterday's count, and at 06:01 it resets and stores 15.
            boolean isQualified = mCalendar.getTime().after(resetTime);
            int currentDate = mCalendar.get(Calendar.DAY_OF_MONTH);
            int localCurrentDate = Integer.parseInt(PreferencesManager.getInstance().getValue("user_current_date", "0"));

            if (currentDate != localCurrentDate && isQualified) {
                // Only the daily count, the time list and the stored day change; the running total
                // is kept.
                PreferencesManager.getInstance().setValue("user_beer_counter", "0");
                PreferencesManager.getInstance().setValue("user_beer_times_daily", null);
                PreferencesManager.getInstance().setValue("user_current_date", currentDate + "");
            }

            String prBeerCounterStatus = PreferencesManager.getInstance().getValue("user_beer_counter_status", "0");
            isBeerCounterOn = prBeerCounterStatus.equals("1");
            String prBeerCount = PreferencesManager.getInstance().getValue("user_beer_counter", "0");
            beerCount = Integer.parseInt(prBeerCount);
            String prBeerCountTotal = PreferencesManager.getInstance().getValue("user_beer_counter_total", "0");
            beerCountTotal = Integer.parseInt(prBeerCountTotal);

            String beerTime = PreferencesManager.getInstance().getValue("user_beer_times_daily", null);

            // A missing list starts empty; otherwise the stored JSON array of "HH:mm:ss" strings
            // is read back.
            if (beerTime == null) {
                beerTimes = new ArrayList<>();
            } else {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                beerTimes = new Gson().fromJson(beerTime, type);
            }

        }

        /**
         * Decodes the "bg" drawable unscaled, only so onSurfaceChanged can measure its width, and
         * creates the paints used by every draw method.
         */
        private void initializeWatchFace() {
            mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);

            mBackgroundPaint = new Paint();
            mBackgroundPaint.setColor(Color.BLACK);

            mBackgroundPaint.setAntiAlias(true);
            mBackgroundPaint.setFilterBitmap(true);

            mTimePaint = new Paint();
            mTimePaint.setAntiAlias(true);
            mTimePaint.setDither(true);
            mTimePaint.setColor(Color.WHITE);

            mWidgetTextPaint = new Paint();
            mWidgetTextPaint.setAntiAlias(true);
            mWidgetTextPaint.setDither(true);
            mWidgetTextPaint.setColor(Color.WHITE);

            mTextPaint = new Paint();
            mTextPaint.setAntiAlias(true);
            mTextPaint.clearShadowLayer();
            mTextPaint.setColor(Color.WHITE);
        }

        @Override
        public void onDestroy() {
            if (wakeLockManager != null) wakeLockManager.releaseWakeLock();
            super.onDestroy();
        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            // Stored from the device properties on every change.
            mLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
            mBurnInProtection = properties.getBoolean(PROPERTY_BURN_IN_PROTECTION, false);
        }

        /**
         * The system calls this at least once a minute in ambient mode; the redraw advances the
         * ambient clock.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();

            invalidate();
        }

        /**
         * Every mode change returns to today and fetches again. Leaving ambient re-reads premium
         * and the counters and arms the timed wake lock; entering ambient releases it.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            mAmbient = inAmbientMode;

            resetEventDate();
            initApi();

            if (!inAmbientMode) {
                String premium = PreferencesManager.getInstance().getValue("worldcuplive.melmenia.premium.user", "0");
                isPremium = premium.equals("1");
                initBeerCounter();
                setWakeLock(true);
            } else {
                wakeLockManager.releaseWakeLock();
            }

            invalidate();
        }

        /**
         * Returns to today's date, closes the match list and clears both step directions; callers
         * follow it with initApi to fetch that day.
         */
        private void resetEventDate() {
            showAllMatches = false;
            isRequestingPrevDay = false;
            isRequestingNextDay = false;
            long now = System.currentTimeMillis();
            Calendar calIn = Calendar.getInstance();
            calIn.setTimeInMillis(now);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            eventDate = df.format(calIn.getTime()).toUpperCase();
        }

        /**
         * Both branches release the current lock first, so a lock is never held twice; true arms
         * it for screenTime, false keeps the screen on.
         */
        private void setWakeLock(boolean setWake) {
            if (setWake) {
                wakeLockManager.releaseWakeLock();
                wakeLockManager.setWatch(screenTime);
            } else {
                wakeLockManager.releaseWakeLock();
                wakeLockManager.keepScreenOn();
            }
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);
            invalidate();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

            // Surface sizes and offsets below are in pixels; the right-hand boxes mirror the left
            // ones using twice the center as the width.
            mCenterX = width / 2f;
            mCenterY = height / 2f;

            // The "bg" drawable decoded in initializeWatchFace must exist by now, or this line
            // fails.
            mScaleFactor = (float) width / mBackgroundBitmap.getWidth();

            mUiUtility = new UiUtility(getResources(), mScaleFactor);

            /***leftUpperArrowBox***/
            leftUpperArrowBox = new Rect((int) (30 * mScaleFactor),
                    (int) (mCenterY - 20 * mScaleFactor),
                    (int) (70f * mScaleFactor),
                    (int) (mCenterY + 20 * mScaleFactor)
            );
            rightUpperArrowBox = new Rect((int) ((mCenterX * 2f) - 70f * mScaleFactor),
                    (int) (mCenterY - 20 * mScaleFactor),
                    (int) ((mCenterX * 2f) - 30 * mScaleFactor),
                    (int) (mCenterY + 20 * mScaleFactor)
            );
            // The lower arrows are 60 wide and 50 tall, centered 80 scaled pixels below the
            // middle; detectTap uses them only while the match list is shown.
            leftLowerArrowBox = new Rect(
                    (int) (40f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor - 25f * mScaleFactor),
                    (int) (100f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor + 25f * mScaleFactor)
            );
            rightLowerArrowBox = new Rect(
                    (int) ((mCenterX * 2f) - 100f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor - 25f * mScaleFactor),
                    (int) ((mCenterX * 2f) - 40f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor + 25f * mScaleFactor)
            );

            // Measured from the top edge rather than the center, right of center, 50 scaled pixels
            // square, over the drink widget.
            beerCounterBox = new Rect(
                    (int) (mCenterX + 50 * mScaleFactor),
                    (int) (70 * mScaleFactor),
                    (int) (mCenterX + 100 * mScaleFactor),
                    (int) (120 * mScaleFactor)
            );

            // These two share screen area with the upper arrows, but detectTap checks them only
            // while the drink screen is shown.
            beerCounterMinusBox = new Rect(
                    (int) (40f * mScaleFactor),
                    (int) (mCenterY - 30f * mScaleFactor),
                    (int) (100f * mScaleFactor),
                    (int) (mCenterY + 30f * mScaleFactor)
            );
            beerCounterPlusBox = new Rect(
                    (int) ((mCenterX * 2f) - 100f * mScaleFactor),
                    (int) (mCenterY - 30f * mScaleFactor),
                    (int) ((mCenterX * 2f) - 40f * mScaleFactor),
                    (int) (mCenterY + 30f * mScaleFactor)
            );
            // Spans 120 scaled pixels across and runs from 80 to 130 scaled pixels below center,
            // covering the calendar button.
            calendarButtonBounds = new Rect(
                    (int) (mCenterX - 60f * mScaleFactor),
                    (int) (mCenterY + 110f * mScaleFactor - 30f * mScaleFactor),
                    (int) (mCenterX + 60f * mScaleFactor),
                    (int) (mCenterY + 110f * mScaleFactor + 20f * mScaleFactor)
            );

            // Needs mUiUtility from above to scale the assets to this surface.
            initAssets();
        }

        /**
         * Loads every layer scaled to the surface. The dial is reset to the black background, so a
         * theme applied earlier shows again only after the next config refresh.
         */
        private void initAssets() {
            mBackgroundBitmap = mUiUtility.getScaledBitmapFromRes(R.drawable.dial_bg_black);

            bBgFadeLayer = mUiUtility.getScaledBitmapFromRes(R.drawable.dial_fade);
            bDialEffect = mUiUtility.getScaledBitmapFromRes(R.drawable.dial_effect);
            bDialRing = mUiUtility.getScaledBitmapFromRes(R.drawable.dial_ring);

            bMinuteTrackBlack1 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_1_black);
            bMinuteTrackBlack2 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_2_black);
            bMinuteTrackWhite1 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_1_white);
            bMinuteTrackWhite2 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_2_white);

            bMinuteTrackGray1 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_1_gray);
            bMinuteTrackGray2 = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_ring_2_gray);

            bMinuteTrackIndexBlackLeft = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_track_black_left);
            bMinuteTrackIndexBlackRight = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_track_black_right);
            bMinuteTrackIndexWhiteLeft = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_track_white_left);
            bMinuteTrackIndexWhiteRight = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_track_white_right);

            bExtraIndexBlackLeft = mUiUtility.getScaledBitmapFromRes(R.drawable.extra_left_black);
            bExtraIndexBlackRight = mUiUtility.getScaledBitmapFromRes(R.drawable.extra_right_black);
            bExtraIndexWhiteLeft = mUiUtility.getScaledBitmapFromRes(R.drawable.extra_white_left);
            bExtraIndexWhiteRight = mUiUtility.getScaledBitmapFromRes(R.drawable.extra_white_right);

            bTimeBg = mUiUtility.getScaledBitmapFromRes(R.drawable.time_bg);
            bTimeShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.time_shadow);

            bBatteryIcon = mUiUtility.getScaledBitmapFromRes(R.drawable.battery_icon);
            bBeerIcon = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_icon);
            bBeerShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_shadow);
            bCenterLine = mUiUtility.getScaledBitmapFromRes(R.drawable.center_line);

            bFlagsBg = mUiUtility.getScaledBitmapFromRes(R.drawable.flags_bg);
            bFlagsEdge = mUiUtility.getScaledBitmapFromRes(R.drawable.flags_edge);
            bFlagsEffect = mUiUtility.getScaledBitmapFromRes(R.drawable.flags_effect);

            bArrowsTop = mUiUtility.getScaledBitmapFromRes(R.drawable.arrows_top);
            bArrowsTopShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.arrows_top_shadow);
            bArrowsBottom = mUiUtility.getScaledBitmapFromRes(R.drawable.arrows_bottom);
            bArrowsBottomShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.arrows_bottom_shadow);

            bGoalLine = mUiUtility.getScaledBitmapFromRes(R.drawable.goal_line);

            bBeerRing = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_ring);
            bBeerMinuteTrack12h = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_minute_track_12h);
            bBeerMinuteTrack24h = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_minute_track_24h);
            bBeerButtons = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_buttons);
            bBeerButtonsBg = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_buttons_bg);
            bBeerCaution = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_caution);
            bBeerBig = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_big);
            bBeerIndexIcon = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_index_icon);
            bBeerIndexIconShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.beer_index_icon_shadow);

            bAmbientBg = mUiUtility.getScaledBitmapFromRes(R.drawable.ambient_bg);
            bAmbientBgWithoutScore = mUiUtility.getScaledBitmapFromRes(R.drawable.ambient_bg_free);

            bCalendarButton = mUiUtility.getScaledBitmapFromRes(R.drawable.calendar_button);
            bCalendarButtonShadow = mUiUtility.getScaledBitmapFromRes(R.drawable.calendar_button_shadow);
            bCalendarBg3 = mUiUtility.getScaledBitmapFromRes(R.drawable.calendar_bg_3);
            bCalendarBg4 = mUiUtility.getScaledBitmapFromRes(R.drawable.calendar_bg_4);

            bMinutePointer = mUiUtility.getScaledBitmapFromRes(R.drawable.minute_pointer);

            // Default pairing used when no match is in progress; initDynamicIndex starts from the
            // same pairing every frame.
            bMinuteTrack1 = bMinuteTrackBlack1;
            bMinuteTrack2 = bMinuteTrackBlack2;

            bMinuteTrackIndex1 = bMinuteTrackIndexWhiteRight;
            bMinuteTrackIndex2 = bMinuteTrackIndexWhiteLeft;
        }

        /**
         * Fetches again once per minute change while showing today, then draws the ambient or
         * interactive face. While visible and interactive it asks for another frame each time, so
         * the seconds shown by drawTime keep moving.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {

            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);
            int min = mCalendar.get(Calendar.MINUTE);
            // previousMinute starts at -1, so the first frame always counts as a new minute.
            if (min != previousMinute) {
                previousMinute = min;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                final String todayDate = df.format(mCalendar.getTime()).toUpperCase();
                // A day picked with the arrows is not refreshed, so stepping away from today keeps
                // that day's data fixed.
                if (eventDate.equals(todayDate)) {
                    initApi();
                }
            }

            // Clears the canvas so layers drawn with transparency never mix with the previous
            // frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if (mAmbient) {
                drawAmbient(canvas, bounds);
            } else {
                drawBackground(canvas, bounds);
                if (showingBeerCounterScreen) {
                    drawBeerCounterScreen(canvas, bounds);
                } else {
                    drawWatchFace(canvas, bounds);
                }
            }

            if (isVisible() && !mAmbient) {
                invalidate();
            }

            if (!isVisible() && mAmbient)
                Log.e(TAG, "ambient mode running");

        }

        /**
         * Draws the drink screen: ring, hour track for the chosen format, buttons, total and daily
         * counts, an icon per logged drink and a ring of text picked by the count. Text sizes
         * scale with screen density, positions with the scale factor.
         */
        private void drawBeerCounterScreen(Canvas canvas, Rect bounds) {
            canvas.save();

            float actualTextSize = getResources().getDisplayMetrics().density;
            Rect bounds1 = new Rect();
            canvas.drawBitmap(bBeerRing, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(timeFormat.equals(ThemeConstant.format12) ? bBeerMinuteTrack12h : bBeerMinuteTrack24h, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bBeerButtonsBg, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bBeerButtons, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bBeerBig, null, bounds, mBackgroundPaint);
            //display total score
            String cT = "" + beerCountTotal;
            mTextPaint.setTextSize(22 * actualTextSize);
            mTextPaint.getTextBounds(cT, 0, cT.length(), bounds1);
            // Centers the number by subtracting half its measured width, then shifts it left 3
            // scaled pixels.
            canvas.drawText(cT, mCenterX - 3 * mScaleFactor - bounds1.width() / 2f, mCenterY + 94.3f * mScaleFactor, mTextPaint);
            //display current score
            String c = "" + beerCount;
            mTextPaint.setTextSize(28 * actualTextSize);
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            // The daily count is drawn bold and black; the two lines after it put color and
            // typeface back for the later text.
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.getTextBounds(c, 0, c.length(), bounds1);
            canvas.drawText(c, mCenterX - 7 * mScaleFactor - bounds1.width() / 2f, mCenterY + 25 * mScaleFactor, mTextPaint);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTypeface(Typeface.DEFAULT);
            //display TOTAL word
            mTextPaint.setTextSize(10 * actualTextSize);
            mTextPaint.getTextBounds("TOTAL", 0, "TOTAL".length(), bounds1);
            canvas.drawText("TOTAL", mCenterX - bounds1.width() / 2f, mCenterY + 120 * mScaleFactor, mTextPaint);
            //display beers
            if (beerTimes.size() > 0) {
                for (String bt : beerTimes) {
                    drawBeerIconOnIndex(bt, canvas, bounds);
                }
            }
            String text = beerText.get(beerCount > (beerText.size() - 1) ? beerText.size() - 1 : beerCount).toUpperCase();
            if (!text.contains("\n")) {
                drawCircularText(canvas, text, mCenterX - 50 * mScaleFactor, 187f, 10f);
            } else {
                String t1 = text.substring(0, text.indexOf("\n")).trim();
                String t2 = text.substring(text.indexOf("\n") + 1, text.length()).trim();
                drawCircularText(canvas, t1, mCenterX - 50 * mScaleFactor, 187f, 10f);
                drawCircularText(canvas, t2, mCenterX - 65 * mScaleFactor, 174f, 10f);
            }
            canvas.restore();
        }

        /**
         * Lays text along a circle around the center at the given radius, offset along the path by
         * the center X minus half the text width, after rotating the canvas by startAngle degrees.
         * The size is in density units, and only mTextPaint's size changes.
         */
        private void drawCircularText(Canvas canvas, String text, float radius, float startAngle, float textSize) {
            float actualTextSize = getResources().getDisplayMetrics().density;
            Path path = new Path();
            Rect bounds = new Rect();
            path.addCircle(mCenterX, mCenterY, radius, Path.Direction.CW);
            mTextPaint.setTextSize(textSize * actualTextSize);
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);
            int pathWidth = Math.round(mTextPaint.measureText(text));

            canvas.save();
            canvas.rotate(startAngle, mCenterX, mCenterY);
            canvas.drawTextOnPath(text, path, mCenterX - pathWidth / 2f, 0, mTextPaint);
            canvas.restore();
        }

        /**
         * Rotates the drink icon layer to a logged time: hours above 12 start from 168 degrees,
         * others from -13, plus 13.93 per hour and 0.232 per minute. 14:30 gives 168 + 27.86 +
         * 6.96 = 202.82 degrees; 09:15 gives 115.85.
         */
        private void drawBeerIconOnIndex(String beerTime, Canvas canvas, Rect bounds) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date d;
            try {
                d = sdf.parse(beerTime);
                canvas.save();
                if (d.getHours() > 12) {
                    canvas.rotate(168 + (d.getHours() - 12) * 13.93f + (d.getMinutes() * 0.232f), mCenterX, mCenterY);
                } else {
                    canvas.rotate(-13 + (d.getHours()) * 13.93f + (d.getMinutes() * 0.232f), mCenterX, mCenterY);
                }
                canvas.drawBitmap(bBeerIndexIconShadow, null, bounds, mBackgroundPaint);
                canvas.drawBitmap(bBeerIndexIcon, null, bounds, mBackgroundPaint);
                canvas.restore();
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "can not parse the time");
            }
        }

        /**
         * Ambient layout: a background with or without space for a score, then time, date and,
         * when a day is loaded, match text and, for premium users, the score.
         */
        private void drawAmbient(Canvas canvas, Rect bounds) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // scoreAmbientBackground keeps the value from the last drawScores call, so it follows
            // whether the interactive face last showed a score.
            canvas.drawBitmap((isPremium && scoreAmbientBackground) ? bAmbientBg : bAmbientBgWithoutScore, null, bounds, mBackgroundPaint);

            float actualTextSize = getResources().getDisplayMetrics().density;
            Rect bounds1 = new Rect();

            //DRAW TIME
            String timeFormatPattern = "HH:mm";
            if (timeFormat.equals(ThemeConstant.format12)) {
                timeFormatPattern = "hh:mm";
            }
            SimpleDateFormat df = new SimpleDateFormat(timeFormatPattern, Locale.getDefault());
            String formattedDate = df.format(mCalendar.getTime());
            mTimePaint.setTextSize(16 * actualTextSize);
            // Measures the fixed "00:00" template for the width, so the time stays centered in one
            // place as digits change.
            mTimePaint.getTextBounds("00:00", 0, formattedDate.length(), bounds1);
            canvas.drawText(formattedDate, mCenterX - bounds1.width() / 2f, 70 * mScaleFactor, mTimePaint);
            //DRAW DATE
            df = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());
            formattedDate = df.format(mCalendar.getTime());
            formattedDate = formattedDate.toUpperCase();
            mTimePaint.setTextSize(8 * actualTextSize);
            mTimePaint.getTextBounds(formattedDate, 0, formattedDate.length(), bounds1);
            canvas.drawText(formattedDate, mCenterX - bounds1.width() / 2f, 107 * mScaleFactor, mTimePaint);

            if (eventViewModels != null && eventViewModels.size() > 0) {
                drawMatchInfo(canvas, bounds);
                if (isPremium) drawScores(canvas, bounds);
            }
        }

        /**
         * Base layers shared by the interactive screens; the ambient face draws its own background
         * instead.
         */
        private void drawBackground(Canvas canvas, Rect bounds) {
            canvas.save();
            canvas.drawBitmap(mBackgroundBitmap, null, bounds, mBackgroundPaint);

            canvas.drawBitmap(bBgFadeLayer, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bDialEffect, null, bounds, mBackgroundPaint);

            canvas.restore();
        }

        /**
         * Draws the interactive face from back to front; later layers cover earlier ones, so
         * moving a draw call changes what is visible. Match layers appear only once a day with
         * events is loaded.
         */
        private void drawWatchFace(Canvas canvas, Rect bounds) {
            canvas.save();
            canvas.drawBitmap(bDialRing, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bMinuteTrack1, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bMinuteTrack2, null, bounds, mBackgroundPaint);
            drawTime(canvas, bounds);
            drawWidgets(canvas, bounds);
            canvas.drawBitmap(bCenterLine, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bFlagsBg, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bFlagsEdge, null, bounds, mBackgroundPaint);
            if (eventViewModels != null && eventViewModels.size() > 0) {
                drawFlags(canvas, bounds);
                drawScores(canvas, bounds);
                drawMatchInfo(canvas, bounds);
                // The track bitmaps it assigns are drawn at the top of the next frame, while the
                // index bitmaps below use this frame's choice.
                initDynamicIndex(canvas, bounds);
            }
            canvas.drawBitmap(bMinuteTrackIndex1, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bMinuteTrackIndex2, null, bounds, mBackgroundPaint);

            if (showAllMatches) {
                drawListOfAllMatches(canvas, bounds);
                canvas.drawBitmap(bArrowsBottomShadow, null, bounds, mBackgroundPaint);
                canvas.drawBitmap(bArrowsBottom, null, bounds, mBackgroundPaint);
            } else {
                canvas.drawBitmap(bCalendarButtonShadow, null, bounds, mBackgroundPaint);
                canvas.drawBitmap(bCalendarButton, null, bounds, mBackgroundPaint);
                try {

                    // Reparses eventDate only to show it as "EEE dd MMMM" under the calendar
                    // button; a parse failure just skips the date.
                    SimpleDateFormat indatetime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = indatetime.parse(eventDate);

                    SimpleDateFormat outdatetime = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());
                    String dateStr = outdatetime.format(date);
                    float actualTextSize = getResources().getDisplayMetrics().density;
                    Rect bounds1 = new Rect();
                    dateStr = dateStr.toUpperCase();
                    mTextPaint.setTextSize(8 * actualTextSize);
                    mTextPaint.getTextBounds(dateStr, 0, dateStr.length(), bounds1);

                    canvas.drawText(dateStr, mCenterX - bounds1.width() / 2f, mCenterY + 55 * mScaleFactor, mTextPaint);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            canvas.drawBitmap(bArrowsTopShadow, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bArrowsTop, null, bounds, mBackgroundPaint);
            canvas.restore();
        }

        /**
         * Minute number seen by the previous onDraw call.
         */
        int previousMinute = -1;

        /**
         * Picks the track and index layers for the live minute and rotates the pointer to it; it
         * resets to the default pair first, so a match that is not live shows no progress.
         */
        private void initDynamicIndex(Canvas canvas, Rect bounds) {
            bMinuteTrack1 = bMinuteTrackBlack1;
            bMinuteTrack2 = bMinuteTrackBlack2;

            bMinuteTrackIndex1 = bMinuteTrackIndexWhiteRight;
            bMinuteTrackIndex2 = bMinuteTrackIndexWhiteLeft;


            EventViewModel viewModel = eventViewModels.get(selectedEvent);
            if (viewModel.getMatchStatus().equalsIgnoreCase("inprogress") && viewModel.getElapsed() != null) {
                // elapsed must be decimal text; the value comes from the first elapsed entry
                // stored by initData.
                int elapsed = Integer.parseInt(viewModel.getElapsed());
                float angle = 0f;

                // This angle survives only when no range below matches, such as 121 or more, which
                // gives 12 + 3.67 times the minute.
                if (elapsed > 45) {
                    angle = (12f + elapsed * 3.67f);
                } else {
                    angle = elapsed * 3.6f;
                }
                // Range use to show correct image
                Range<Integer> firstHalf = new Range<>(0, 45);
                Range<Integer> secondHalf = new Range<>(46, 90);
                Range<Integer> firstExtraTime = new Range<>(91, 105);
                Range<Integer> secondExtraTime = new Range<>(106, 120);

                // Range.contains includes both ends. Worked angles: 30 gives 108 degrees, 60 gives
                // 232.2, 100 gives 110 and 110 gives 227.
                if (firstHalf.contains(elapsed)) {
                    angle = elapsed * 3.6f;
                    // In the first half the lower track shows progress and the second stays black.
                    bMinuteTrack1 = getCompoundBitmap(elapsed, angle);
                    bMinuteTrack2 = bMinuteTrackBlack2;

                    bMinuteTrackIndex1 = bMinuteTrackIndexBlackRight;
                    bMinuteTrackIndex2 = bMinuteTrackIndexWhiteLeft;


                } else if (secondHalf.contains(elapsed)) {
                    angle = 12f + elapsed * 3.67f;

                    // From minute 46 the first track is shown fully white and progress moves to
                    // the second track.
                    bMinuteTrack1 = bMinuteTrackWhite1;
                    bMinuteTrack2 = getCompoundBitmap(elapsed, angle);

                    bMinuteTrackIndex1 = bMinuteTrackIndexBlackRight;
                    bMinuteTrackIndex2 = bMinuteTrackIndexBlackLeft;


                } else if (firstExtraTime.contains(elapsed)) {
                    angle = (11.0f) * (elapsed - 90);
                    bMinuteTrack1 = getCompoundBitmap(elapsed, angle);
                    bMinuteTrack2 = bMinuteTrackBlack2;

                    // Extra time swaps in the extra-time index overlays and restarts the pointer
                    // near zero.
                    bMinuteTrackIndex1 = bExtraIndexBlackRight;
                    bMinuteTrackIndex2 = bExtraIndexWhiteLeft;

                } else if (secondExtraTime.contains(elapsed)) {
                    angle = (168f) + (11.8f) * (elapsed - 105);

                    bMinuteTrack1 = bMinuteTrackWhite1;
                    bMinuteTrack2 = getCompoundBitmap(elapsed, angle);

                    bMinuteTrackIndex1 = bExtraIndexBlackRight;
                    bMinuteTrackIndex2 = bExtraIndexBlackLeft;
                }

                canvas.save();

                canvas.rotate(angle, mCenterX, mCenterY);
                canvas.drawBitmap(bMinutePointer, null, bounds, mBackgroundPaint);

                canvas.restore();

            }
        }

        /**
         * Builds a new progress layer each call: the white track is copied into a scratch bitmap,
         * a 170 degree wedge ahead of the pointer is cleared from it, and the result is laid over
         * the gray track, so gray shows through where time is still to come.
         */
        private Bitmap getCompoundBitmap(int elapsed, float angle) {

            Bitmap compoundImage = Bitmap.createBitmap(bMinuteTrackWhite1.getWidth(), bMinuteTrackWhite1.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap temp2 = Bitmap.createBitmap(bMinuteTrackWhite1.getWidth(), bMinuteTrackWhite1.getHeight(), Bitmap.Config.ARGB_8888);

            // drawArc starts at three o'clock and turns clockwise, while the pointer angle starts
            // at twelve, hence minus 90.
            float startAngleArc = angle - 90;
            Paint currPaint = new Paint();
            currPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            float centerXArc = bMinuteTrackWhite1.getWidth() / 2f;
            float centerYArc = bMinuteTrackWhite1.getHeight() / 2f;

            Canvas arcMask = new Canvas(temp2);
            arcMask.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // Draw background
            boolean isSecondTrack = elapsed > 45 && (elapsed <= 90 || elapsed > 105);
            if (isSecondTrack) {
                arcMask.drawBitmap(bMinuteTrackWhite2, new Matrix(), mBackgroundPaint);
            } else {
                arcMask.drawBitmap(bMinuteTrackWhite1, new Matrix(), mBackgroundPaint);
            }
            //create an arc

            arcMask.drawArc(new RectF(0, 0, centerXArc * 2, centerYArc * 2), startAngleArc + (elapsed <= 90 ? 9f : 11f) * mScaleFactor, 170, true, currPaint);
            Canvas comboImage = new Canvas(compoundImage);
            // Start with image 1
            boolean isSecondTrackGrey = elapsed > 45 && (elapsed <= 90 || elapsed > 105);
            if (isSecondTrackGrey) {
                comboImage.drawBitmap(bMinuteTrackGray2, 0f, 0f, null);
            } else {
                comboImage.drawBitmap(bMinuteTrackGray1, 0f, 0f, null);
            }
            comboImage.drawBitmap(temp2, 0f, 0f, null);

            return compoundImage;
        }

        /**
         * Decodes and scales both team flags on every call. A team id with no matching drawable
         * makes the decode or scaling throw, which is caught so that side stays blank while the
         * rest draws.
         */
        private void drawFlags(Canvas canvas, Rect bounds) {
            EventViewModel viewModel = eventViewModels.get(selectedEvent);
            try {
                bFlagLeft = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("flag_" + viewModel.getTeamAId(), "drawable", getPackageName()));
                // Both flags are squares 85 scaled pixels wide, vertically centered, with 34
                // scaled pixels between each flag and the center.
                int side = (int) (85 * mScaleFactor);
                bFlagLeft = Bitmap.createScaledBitmap(bFlagLeft, side, side, false);
                canvas.drawBitmap(bFlagLeft, mCenterX - (bFlagLeft.getWidth() + 34 * mScaleFactor), mCenterY - bFlagLeft.getHeight() / 2, mBackgroundPaint);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bFlagRight = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("flag_" + viewModel.getTeamBID(), "drawable", getPackageName()));
                int side = (int) (85 * mScaleFactor);
                bFlagRight = Bitmap.createScaledBitmap(bFlagRight, side, side, false);
                canvas.drawBitmap(bFlagRight, mCenterX + (34 * mScaleFactor), mCenterY - bFlagRight.getHeight() / 2, mBackgroundPaint);
            } catch (Exception e) {
                e.printStackTrace();
            }

            canvas.drawBitmap(bFlagsEffect, null, bounds, mBackgroundPaint);
        }

        /**
         * Draws both scores for any status except "notstarted"; those are drawn only on today's
         * date within an hour of kickoff, for example at 18:10 for a 19:00 start. The outcome is
         * kept in scoreAmbientBackground for the ambient face.
         */
        private void drawScores(Canvas canvas, Rect bounds) {
            if (!isPremium) return;
            EventViewModel viewModel = eventViewModels.get(selectedEvent);
            final String a = "" + viewModel.getScoreA();
            final String b = "" + viewModel.getScoreB();

            Date now = new Date();
            if (viewModel.getMatchStatus().equalsIgnoreCase("notstarted")) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Joins eventDate with the "HH:mm" start time that initData formatted in the
                    // default zone, and parses both in that zone.
                    String startDateTime = eventDate + " " + viewModel.getStartTime();
                    Date date = formatter.parse(startDateTime);

                    SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
                    String today = formatter2.format(now);

                    if (eventDate.equals(today) && Math.abs(date.getTime() - now.getTime()) / (60 * 1000) <= 60) {
                        drawScore(canvas, a, true);
                        drawScore(canvas, b, false);
                        scoreAmbientBackground = true;
                    }else{
                        scoreAmbientBackground = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                drawScore(canvas, a, true);
                drawScore(canvas, b, false);
                scoreAmbientBackground = true;
            }

        }

        /**
         * Turns a score string into the "score_" digit drawables: one digit is drawn as is; with
         * two or more, the first two digits are joined on a 200 by 120 scaled canvas, 120 wide
         * each and overlapping by 40, so "10" uses score_1 and score_0.
         */
        private void drawScore(Canvas canvas, String score, boolean left) {
            try {
                Bitmap scoreBitmap = null;
                if (score.length() > 1) {
                    scoreBitmap = Bitmap.createBitmap((int) (200 * mScaleFactor), (int) (120 * mScaleFactor), Bitmap.Config.ARGB_8888);
                    Canvas comboImage = new Canvas(scoreBitmap);
                    Bitmap firstDigit = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("score_" + score.charAt(0), "drawable", getPackageName()));
                    Bitmap secondDigit = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("score_" + score.charAt(1), "drawable", getPackageName()));
                    Rect firstDigitRect = new Rect(0, 0, (int) (120 * mScaleFactor), (int) (120 * mScaleFactor));
                    Rect secondDigitRect = new Rect((int) (80 * mScaleFactor), 0, (int) (200 * mScaleFactor), (int) (120 * mScaleFactor));
                    comboImage.drawBitmap(firstDigit, null, firstDigitRect, mBackgroundPaint);
                    comboImage.drawBitmap(secondDigit, null, secondDigitRect, mBackgroundPaint);
                } else {
                    scoreBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("score_" + score, "drawable", getPackageName()));
                }
                // The left box spans 54 to 115 scaled pixels from the left edge and the right box
                // mirrors it from the right edge, both 60 scaled pixels tall around the center.
                Rect rectA = left ? new Rect((int) (54 * mScaleFactor),
                        (int) (mCenterY - 30 * mScaleFactor),
                        (int) (115 * mScaleFactor),
                        (int) (mCenterY + 30 * mScaleFactor))
                        : new Rect((int) ((2 * mCenterX) - 114 * mScaleFactor),
                        (int) (mCenterY - 30 * mScaleFactor),
                        (int) ((2 * mCenterX) - 54 * mScaleFactor),
                        (int) (mCenterY + 30 * mScaleFactor));
                canvas.drawBitmap(scoreBitmap, null, rectA, mBackgroundPaint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the selected match's start time, venue, team names and group around the center,
         * storing each string in the outer fields as it goes.
         */
        private void drawMatchInfo(Canvas canvas, Rect bounds) {
            EventViewModel viewModel = eventViewModels.get(selectedEvent);
            float actualTextSize = getResources().getDisplayMetrics().density;
            Rect bounds1 = new Rect();

            //start time
            matchStartTime = viewModel.getStartTime();
            mTextPaint.setTextSize(10 * actualTextSize);
            mTextPaint.getTextBounds(matchStartTime, 0, matchStartTime.length(), bounds1);
            canvas.drawText(matchStartTime, mCenterX - bounds1.width() / 2f, mCenterY - 12 * mScaleFactor, mTextPaint);
            // stadium name
            Path path = new Path();
            stadiumName = viewModel.getStadiumName();
            // The word "stadium" is removed after lower-casing, so any case is matched; "Central
            // Stadium" becomes "CENTRAL".
            stadiumName = stadiumName.toLowerCase().replace("stadium", "").trim().toUpperCase();
            path.addCircle(mCenterX, mCenterY, 40f * mScaleFactor, Path.Direction.CW);
            mTextPaint.setTextSize(8 * actualTextSize);
            mTextPaint.getTextBounds(stadiumName, 0, stadiumName.length(), bounds1);
            int pathWidth = Math.round(mTextPaint.measureText(stadiumName));

            canvas.save();
            // The venue follows a circle of radius 40 scaled pixels, rotated 40 degrees around the
            // center.
            canvas.rotate(40f, mCenterX, mCenterY);
            canvas.drawTextOnPath(stadiumName, path, mCenterX - pathWidth / 2f, 0, mTextPaint);
            canvas.restore();
            // team names
            matchTeamNames = viewModel.getTeamNameA();
            matchTeamNames = matchTeamNames + "  -  " + viewModel.getTeamNameB();
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mTextPaint.setTextSize(7 * actualTextSize);
            // Measures with the upper-cased text but the original length, which match for these
            // letter and space strings.
            mTextPaint.getTextBounds(matchTeamNames.toUpperCase(), 0, matchTeamNames.length(), bounds1);
            canvas.drawText(matchTeamNames.toUpperCase(), mCenterX - bounds1.width() / 2f, mCenterY + 16 * mScaleFactor, mTextPaint);
            mTextPaint.setTypeface(Typeface.DEFAULT);
            // group name
            groupName = viewModel.getGroupName();
            groupName = groupName.trim().toUpperCase();
            mTextPaint.setTextSize(7 * actualTextSize);
            mTextPaint.getTextBounds(groupName, 0, groupName.length(), bounds1);
            canvas.drawText(groupName, mCenterX - bounds1.width() / 2f, mCenterY + 27 * mScaleFactor, mTextPaint);
        }

        /**
         * Lists up to four matches of the shown day above the lower arrows, with the date below
         * them. Rows are placed upward from the bottom, so the first entry is the lowest line.
         */
        private void drawListOfAllMatches(Canvas canvas, Rect bounds) {
            List<String> list = new ArrayList<>();
            float actualTextSize = getResources().getDisplayMetrics().density;
            Rect bounds1 = new Rect();
            if (eventViewModels != null && eventViewModels.size() > 0) {
                for (EventViewModel viewModel : eventViewModels) {
                    list.add(viewModel.getStartTime() + " " + viewModel.getTeamNameA() + " - " + viewModel.getTeamNameB() + "  (" + viewModel.getGroupName().replace("Group", "").trim() + ")");
                }
            }
            String dateStr = "";
            try {
                // get date Str
                SimpleDateFormat indatetime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = indatetime.parse(eventDate);

                SimpleDateFormat outdatetime = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());
                dateStr = outdatetime.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mTextPaint.setTextSize(8 * actualTextSize);

            // The larger list background is chosen by the real match count, before any blank
            // padding.
            canvas.drawBitmap(list.size() > 3 ? bCalendarBg4 : bCalendarBg3, null, bounds, mBackgroundPaint);
            // Padding string to default datas 3
            if (list.size() < 3) {
                int tSize = 3 - list.size();
                for (int k = 1; k <= tSize; k++) {
                    list.add(k - 1, "");
                }
            }
            mTextPaint.getTextBounds(dateStr.toUpperCase(), 0, dateStr.length(), bounds1);
            canvas.drawText(dateStr.toUpperCase(), mCenterX - bounds1.width() / 2f, (mCenterY * 2f) - 40 * mScaleFactor, mTextPaint);

            // Entries past the fourth are not drawn.
            int len = list.size() > 4 ? 4 : list.size();
            for (int i = 0; i < len; i++) {
                mTextPaint.getTextBounds(list.get(i).toUpperCase(), 0, list.get(i).length(), bounds1);
                // Row i sits (42 + 16 × (i + 1)) scaled pixels above the bottom edge: 58 for the
                // first row and 106 for the fourth.
                canvas.drawText(list.get(i).toUpperCase(), mCenterX - bounds1.width() / 2f, (mCenterY * 2f) - (42 + (16 * (i + 1))) * mScaleFactor, mTextPaint);
            }

        }

        /**
         * Draws the battery and, when the counter is on, the drink widget. Size and position shift
         * for wider numbers: 100% battery is drawn smaller and further left, counts of 10 or more
         * start further left, and 100 or more use smaller text.
         */
        private void drawWidgets(Canvas canvas, Rect bounds) {
            float actualTextSize = getResources().getDisplayMetrics().density;
            canvas.save();
            //battery icon
            canvas.drawBitmap(bBatteryIcon, null, bounds, mBackgroundPaint);
            //battery level
            mWidgetTextPaint.setTextSize(batteryLevel == 100 ? 6 * actualTextSize : 7 * actualTextSize);
            mWidgetTextPaint.setColor(Color.WHITE);
            canvas.drawText(batteryLevel + "", (batteryLevel == 100 ? 76f : 78f) * mScaleFactor, 99f * mScaleFactor, mWidgetTextPaint);
            if (isBeerCounterOn) {
                //beer icon
                canvas.drawBitmap(bBeerShadow, null, bounds, mBackgroundPaint);
                canvas.drawBitmap(bBeerIcon, null, bounds, mBackgroundPaint);
                //beer number
                mWidgetTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mWidgetTextPaint.setTextSize(beerCount >= 100 ? 7 * actualTextSize : 8 * actualTextSize);
                // The count is drawn black and bold, and the typeface is reset after; the color is
                // set to white again before the battery text on the next call.
                mWidgetTextPaint.setColor(Color.BLACK);
                canvas.drawText(beerCount + "", beerCount >= 10 ? mCenterX + 67.7f * mScaleFactor : mCenterX + 71f * mScaleFactor, 106 * mScaleFactor, mWidgetTextPaint);
                mWidgetTextPaint.setTypeface(Typeface.DEFAULT);
            }
            canvas.restore();
        }

        /**
         * Draws the date and a seconds clock; hh:mm:ss shows no AM or PM marker.
         */
        private void drawTime(Canvas canvas, Rect bounds) {
            long now = System.currentTimeMillis();
            mCalendar.setTimeInMillis(now);
            float actualTextSize = getResources().getDisplayMetrics().density;
            Rect bounds1 = new Rect();

            canvas.save();
            canvas.drawBitmap(bTimeShadow, null, bounds, mBackgroundPaint);
            canvas.drawBitmap(bTimeBg, null, bounds, mBackgroundPaint);
            //Draw Day
            SimpleDateFormat df = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());
            String formattedDate = df.format(mCalendar.getTime());
            formattedDate = formattedDate.toUpperCase();
            mTimePaint.setTextSize(8 * actualTextSize);
            mTimePaint.getTextBounds(formattedDate, 0, formattedDate.length(), bounds1);
            canvas.drawText(formattedDate, mCenterX - bounds1.width() / 2f, 50 * mScaleFactor, mTimePaint);
            //Draw Time
            String timeFormatPattern = "HH:mm:ss";
            if (timeFormat.equals(ThemeConstant.format12)) {
                timeFormatPattern = "hh:mm:ss";
            }
            df = new SimpleDateFormat(timeFormatPattern, Locale.getDefault());
            formattedDate = df.format(mCalendar.getTime());
            mTimePaint.setTextSize(16 * actualTextSize);
            // Measures a fixed eight-character template, so the clock does not shift sideways as
            // digits change.
            mTimePaint.getTextBounds("00:00.00", 0, formattedDate.length(), bounds1);
            canvas.drawText(formattedDate, mCenterX - bounds1.width() / 2f, 82.5f * mScaleFactor, mTimePaint);

            canvas.restore();
        }

        /**
         * Showing the face resets to today, fetches, reloads counters, connects the data layer
         * client, registers receivers and arms the wake lock. Hiding it undoes the receivers, lock
         * and client.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            String premium = PreferencesManager.getInstance().getValue("worldcuplive.melmenia.premium.user", "0");
            isPremium = premium.equals("1");
            if (visible) {
                resetEventDate();
                initApi();
                initBeerCounter();
                showAllMatches = false;
                mGoogleApiClient.connect();
                registerReceiver();
                wakeLockManager.releaseWakeLock();
                setWakeLock(true);
                // The zone may have changed while no receiver was registered, so it is read again
                // here.
                mCalendar.setTimeZone(TimeZone.getDefault());
                invalidate();
            } else {
                unregisterReceiver();
                if (wakeLockManager != null)
                    wakeLockManager.releaseWakeLock();
                if ((mGoogleApiClient != null) && mGoogleApiClient.isConnected()) {
                    Wearable.DataApi.removeListener(mGoogleApiClient, this);
                    mGoogleApiClient.disconnect();
                }
            }
        }

        /**
         * Registers both receivers at most once per registration. The battery broadcast is sticky,
         * so the current level arrives right after registering.
         */
        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;

            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            MyWatchFace.this.registerReceiver(mTimeZoneReceiver, filter);

            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            MyWatchFace.this.registerReceiver(mWearBatteryReceiver, batteryFilter);
        }

        /**
         * Clears the flag so the next time the face is shown both receivers are registered again.
         */
        private void unregisterReceiver() {
            MyWatchFace.this.unregisterReceiver(mWearBatteryReceiver);
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            MyWatchFace.this.unregisterReceiver(mTimeZoneReceiver);
        }

        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            switch (tapType) {
                case TAP_TYPE_TAP:
                    detectTap(x, y); // The user has completed the tap gesture.
                    break;
                case TAP_TYPE_TOUCH:
                    break;
                case TAP_TYPE_TOUCH_CANCEL:
                    break;
                default:
                    break;
            }
            invalidate();
        }

        /**
         * Routes a tap by the screen shown. On the drink screen, minus and plus change the counts
         * and any other spot closes it. On the main face the checks run in order: upper arrows,
         * lower arrows, calendar button, closing the list, then the drink widget, so while the
         * list is open a tap outside the button closes it before the widget can open.
         */
        private void detectTap(int x, int y) {
            if (showingBeerCounterScreen) {
                if (beerCounterMinusBox.contains(x, y)) {
                    // Each count stops at zero on its own; the saved time list still loses its
                    // newest entry.
                    beerCount = beerCount - 1 >= 0 ? beerCount - 1 : beerCount;
                    beerCountTotal = beerCountTotal - 1 >= 0 ? beerCountTotal - 1 : beerCountTotal;
                    saveBeerCount(false);

                } else if (beerCounterPlusBox.contains(x, y)) {
                    beerCount = beerCount + 1; //up to infinity
                    beerCountTotal = beerCountTotal + 1;
                    saveBeerCount(true);
                    beerTextIndex = beerTextIndex + 1 < beerText.size() ? beerTextIndex + 1 : beerTextIndex;
                } else {
                    beerTextIndex = 0;
                    showingBeerCounterScreen = false;
                }
            } else {
                if (leftUpperArrowBox.contains(x, y)) {
                    // At the first match, or with no day loaded, the left arrow steps to the
                    // previous day instead; for example with selectedEvent 0 a tap fetches the day
                    // before.
                    if (checkResponse() && selectedEvent - 1 >= 0) {
                        selectedEvent = selectedEvent - 1;
                    } else {
                        getEventByDayDifferance(-1);
                        // The flags are set after the call, yet the reply arrives later on the
                        // callback, so initApi still sees the new direction when a day turns out
                        // empty.
                        isRequestingNextDay = false;
                        isRequestingPrevDay = true;
                    }
                } else if (rightUpperArrowBox.contains(x, y)) {
                    if (checkResponse() && selectedEvent + 1 < eventViewModels.size()) {
                        selectedEvent = selectedEvent + 1;
                    } else {
                        getEventByDayDifferance(1);
                        isRequestingNextDay = true;
                        isRequestingPrevDay = false;
                    }
                } else if (showAllMatches && leftLowerArrowBox.contains(x, y)) {
                    getEventByDayDifferance(-1);
                    isRequestingNextDay = false;
                    isRequestingPrevDay = true;
                } else if (showAllMatches && rightLowerArrowBox.contains(x, y)) {
                    getEventByDayDifferance(1);
                    isRequestingNextDay = true;
                    isRequestingPrevDay = false;
                } else if (!showAllMatches && calendarButtonBounds.contains(x, y)) {
                    showAllMatches = true;
                    Log.e(TAG, "Calendar button");
                } else if (showAllMatches && !calendarButtonBounds.contains(x, y)) {
                    showAllMatches = false;
                } else if (isBeerCounterOn && beerCounterBox.contains(x, y) && isPremium) {
                    showingBeerCounterScreen = true;
                    beerTextIndex = 0;
                }

            }
        }

        /**
         * True when a day's matches are loaded; otherwise it also starts a fetch when online and
         * returns false, after which the caller steps the day as well.
         */
        private boolean checkResponse() {
            if (eventViewModels != null && eventViewModels.size() > 0) {
                return true;
            } else {
                if (readyToCallApi()) {
                    initApi();
                }
                return false;
            }
        }

        /**
         * Shows a toast and returns false when no active network is reported; callers then make no
         * request.
         */
        private boolean readyToCallApi() {
            if (!isNetworkConnected()) {
                Toast.makeText(getApplicationContext(), "Please connect to wifi!", Toast.LENGTH_LONG).show();
                return false;
            } else {
                return true;
            }
        }

        /**
         * Moves eventDate by distance days and fetches it when the new day falls inside the fixed
         * window; offline, nothing changes. The window bounds are parsed each call, and a parse
         * failure leaves everything as it was.
         */
        private void getEventByDayDifferance(int distance) {
            Calendar calendar = Calendar.getInstance();

            if (!readyToCallApi()) {
                return;
            }

            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(eventDate));
                calendar.add(Calendar.DATE, distance);

                Date newDate = calendar.getTime();
                Date start = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2018-06-13");
                Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2018-07-16");
                // Date.compareTo gives only -1, 0 or 1. The product below is negative only when
                // the new day is strictly after the first bound and strictly before the second.
                // Landing on either bound gives zero and leaves eventDate as it was. A refused move
                // rebuilds the held day instead of refetching it, so an empty day at the edge does
                // not step again.
                int fromStart = start.compareTo(newDate);
                int fromEnd = end.compareTo(newDate);

                // only move within the tournament window
                if (fromStart * fromEnd < 0) {
                    // Only eventDate changes here; selectedEvent is reset by initData once the new
                    // day loads.
                    eventDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    initApi();
                } else {
                    initData();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * Logs or removes one drink time and saves the counts. The time comes from mCalendar,
         * which onDraw and drawTime set to the current time every frame.
         */
        private void saveBeerCount(boolean add) {
            SimpleDateFormat beerTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            String beerTime = beerTimeFormat.format(mCalendar.getTime());

            // The list is reloaded from preferences before each change, so it matches what was
            // last saved, including after the daily reset in initBeerCounter.
            String prBeerTime = PreferencesManager.getInstance().getValue("user_beer_times_daily", null);

            if (prBeerTime == null) {
                beerTimes = new ArrayList<>();
            } else {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                beerTimes = new Gson().fromJson(prBeerTime, type);
            }


            // Adding appends the current time; removing drops the newest entry and does nothing on
            // an empty list.
            if (add) {
                beerTimes.add(beerTime);
            } else {
                if (beerTimes.size() >= 1) {
                    beerTimes.remove(beerTimes.size() - 1);
                }
            }

            Log.e(TAG, "saving....:" + new Gson().toJson(beerTimes));
            PreferencesManager.getInstance().setValue("user_beer_times_daily", new Gson().toJson(beerTimes));
            // Counts are stored as decimal strings, the form initBeerCounter parses.
            PreferencesManager.getInstance().setValue("user_beer_counter", beerCount + "");
            PreferencesManager.getInstance().setValue("user_beer_counter_total", beerCountTotal + "");
        }

        private void drawRectForButtonBoundTest(Canvas canvas, Rect bounds) {
            mBackgroundPaint.setColor(Color.RED);
            canvas.drawRect(new Rect((int) (30 * mScaleFactor),
                    (int) (mCenterY - 20 * mScaleFactor),
                    (int) (70f * mScaleFactor),
                    (int) (mCenterY + 20 * mScaleFactor)
            ), mBackgroundPaint);

            canvas.drawRect(new Rect((int) ((2 * mCenterX) - 70f * mScaleFactor),
                    (int) (mCenterY - 20 * mScaleFactor),
                    (int) ((2 * mCenterX) - 30 * mScaleFactor),
                    (int) (mCenterY + 20 * mScaleFactor)
            ), mBackgroundPaint);

            canvas.drawRect(new Rect((int) (60 * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor - 20f * mScaleFactor),
                    (int) (100f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor + 20f * mScaleFactor)
            ), mBackgroundPaint);

            canvas.drawRect(new Rect((int) ((2 * mCenterX) - 100f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor - 20f * mScaleFactor),
                    (int) ((2 * mCenterX) - 60f * mScaleFactor),
                    (int) (mCenterY + 80 * mScaleFactor + 20f * mScaleFactor)
            ), mBackgroundPaint);
            mBackgroundPaint.setColor(Color.BLACK);
        }

        /**
         * Starts listening for config changes, then reads the current config once so settings
         * apply without waiting for a change.
         */
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            Wearable.DataApi.addListener(mGoogleApiClient, this);
            updateConfigDataItemAndUiOnStartup();
        }

        /*
         * Updates configuration Data Item and updates UI with current value(s) from Data Item.
         */
        private void updateConfigDataItemAndUiOnStartup() {
            // Fills in defaults, writes the completed config back to the data layer and applies
            // it.
            ConfigWatchFaceUtil.fetchConfigDataMap(mGoogleApiClient,
                    new ConfigWatchFaceUtil.FetchConfigDataMapCallback() {
                        @Override
                        public void onConfigDataMapFetched(DataMap startupConfig) {
                            setDefaultValuesForMissingConfigKeys(startupConfig);
                            ConfigWatchFaceUtil.putConfigDataItem(mGoogleApiClient, startupConfig);
                            updateUiForConfigDataMap(startupConfig);
                        }
                    }
            );
        }

        /**
         * Only THEME_ID gets a default; other keys are left as they are.
         */
        private void setDefaultValuesForMissingConfigKeys(DataMap config) {
            addIntKeyIfMissing(config, "THEME_ID", ThemeConstant.THEME_1);
        }

        private void addIntKeyIfMissing(DataMap config, String key, int defaultValue) {
            if (!config.containsKey(key)) {
                config.putInt(key, defaultValue);
            }
        }

        /**
         * Runs the full refresh once per key in the map; the int value is handed over, but
         * uiRefreshWithTheme reads its settings from PreferencesManager instead.
         */
        private void updateUiForConfigDataMap(final DataMap config) {
            Log.e(TAG, "updateUiForConfigDataMap");
            for (String configKey : config.keySet()) {
                if (!config.containsKey(configKey)) {
                    continue;
                }
                final int value = config.getInt(configKey);
                uiRefreshWithTheme(value);
            }
        }

        /**
         * Premium is read first because updateTheme checks it to decide whether flag dials are
         * allowed.
         */
        private void uiRefreshWithTheme(int themeId) {
            Log.e(TAG, "Refresh UI");
            String premium = PreferencesManager.getInstance().getValue("worldcuplive.melmenia.premium.user", "0");
            isPremium = premium.equals("1");

            updateTheme();
            updateTimeFormat();
            updateScreenTime();
            updateGoalNotification();
            updateBeerCounter();

        }

        /**
         * Ids above 1000 select a "flag_" dial, allowed only for premium users; other users fall
         * back to 511. A missing flag drawable switches to dial_01 and stores 511 and "black" as
         * the theme. Other ids use the matching entry in ThemeConstant.themeList, and an id with
         * no entry keeps the current dial.
         */
        private void updateTheme() {
            int themeId = Integer.parseInt(PreferencesManager.getInstance().getValue("user_theme_id", "511"));
            if (!isPremium && themeId > 1000) {// set default dial for non-premium user
                themeId = 511;
            }

            if(themeId > 1000){
                try {
                    mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("flag_" + themeId, "drawable", getPackageName()));
                    mBackgroundBitmap = mUiUtility.getScaledBitmap(mBackgroundBitmap);
                } catch (Exception e) {
                    mBackgroundBitmap = mUiUtility.getScaledBitmapFromRes(R.drawable.dial_01);
                    PreferencesManager.getInstance().setValue("user_theme_id", "511");
                    PreferencesManager.getInstance().setValue("user_theme_name", "black");
                }
            }else{
                for (CustomTheme theme : ThemeConstant.themeList) {
                    if (themeId == theme.getThemeId()) {
                        mBackgroundBitmap = mUiUtility.getScaledBitmapFromRes(theme.getBackgroundId());
                    }
                }
            }
        }

        private void updateGoalNotification() {}

        private void updateScreenTime() {
            // The stored value must be a decimal integer; the current screenTime is the default.
            screenTime = Integer.parseInt(PreferencesManager.getInstance().getValue("screen_time", screenTime + ""));
            // Re-arms the wake lock at once so the new duration applies without waiting for the
            // next wake.
            wakeLockManager.releaseWakeLock();
            wakeLockManager.setWatch(screenTime);
        }

        private void updateTimeFormat() {
            // Defaults to 24-hour output when no value is stored.
            timeFormat = PreferencesManager.getInstance().getValue("user_time_value", ThemeConstant.format24);
        }

        /**
         * Only switches the widget on or off; counts are reloaded by initBeerCounter.
         */
        private void updateBeerCounter() {
            String prBeerCounterStatus = PreferencesManager.getInstance().getValue("user_beer_counter_status", "0");
            isBeerCounterOn = prBeerCounterStatus.equals("1");
        }

        /**
         * Only logs the cause; the client reconnects on the next visible call to
         * onVisibilityChanged.
         */
        @Override
        public void onConnectionSuspended(int cause) {
            if (cause == CAUSE_NETWORK_LOST) {
                Log.i(TAG, "Connection lost.  Cause: Network Lost.");
            } else if (cause == CAUSE_SERVICE_DISCONNECTED) {
                Log.i(TAG, "Connection lost.  Reason: Service Disconnected");
            }
        }

        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Log.e("Google API", "failed" + connectionResult.getErrorCode() + " " + connectionResult.getErrorMessage());
            Log.i(TAG, "Connection failed. Cause: " + connectionResult.toString());
        }

        /**
         * Applies config items changed at the "/watch_face_config/Digital" path; deletions and
         * other paths are skipped.
         */
        @Override
        public void onDataChanged(DataEventBuffer dataEvents) {
            Log.e(TAG, "updateUiForConfigDataMap");
            for (DataEvent event : dataEvents) {
                if (event.getType() != DataEvent.TYPE_CHANGED) {
                    continue;
                }

                DataItem dataItem = event.getDataItem();
                if (!dataItem.getUri().getPath().equals(
                        "/watch_face_config/Digital")) {
                    continue;
                }

                DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
                DataMap config = dataMapItem.getDataMap();
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Config DataItem updated:" + config);
                }
                updateUiForConfigDataMap(config);
            }
        }

    }
}
