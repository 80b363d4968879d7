/*
 * Tests how the watch face reacts to config changes through the data layer, how the config
 * listener handles config messages, and the activity's premium purchase path, under Robolectric
 * with native graphics so decoded bitmaps carry real pixels. Watch face tests serve one match
 * list, start the engine, change preferences and then push a config item or send a message; the
 * engine's fields, read by name through Host.state, show what it reread. Dials are told apart by
 * their centre pixel against the decoded drawable. Each test ends by stopping the served data.
 */
package com.melmenia.worldcuplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.PowerManager;
import android.support.wearable.watchface.CanvasWatchFaceService;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.config.ConfigListenerService;
import com.melmenia.worldcuplive.config.ConfigWatchFaceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Config through the data layer, the config listener and buying premium. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h400dp-mdpi")
public class DataLayerBillingTest {
    /**
     * Preference key whose value is "1" after a premium purchase is seen and "0" before.
     */
    private static final String PREMIUM = "worldcuplive.melmenia.premium.user";

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @After
    public void tearDown() {
        Host.stopServing();
    }

    private static CanvasWatchFaceService.Engine startWatchFace() throws Exception {
        Matches matches = new Matches();
        // One not-started match, Portugal 8361 against Morocco 6262.
        matches.match(60, "notstarted", 8361, "Portugal", 6262, "Morocco");
        Host.serve(matches.write());
        return Host.startWatchFace(87);
    }

    private static void pref(String key, String value) {
        Host.prefs().edit().putString(key, value).commit();
    }

    private static GoogleApiClient client() {
        GoogleApiClient client = new GoogleApiClient.Builder(Host.context()).addApi(Wearable.API).build();
        // Waits up to one second for the connection.
        client.blockingConnect(1, TimeUnit.SECONDS);
        return client;
    }

    /** Puts keys into the config item as the settings activity does. */
    private static void pushConfig(String key, int value) {
        DataMap config = new DataMap();
        config.putInt(key, value);
        // The util reads the current item and writes it back merged, both asynchronously, so
        // settle() runs before callers assert.
        ConfigWatchFaceUtil.overwriteKeysInConfigDataMap(client(), config);
        Host.settle();
    }

    /**
     * Assumes each dial image differs from the others at its centre pixel.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int drawableCentre(String name) {
        int id = Host.context().getResources().getIdentifier(name, "drawable", Host.context().getPackageName());
        return centre(BitmapFactory.decodeResource(Host.context().getResources(), id));
    }

    private static int dial(CanvasWatchFaceService.Engine engine) throws Exception {
        return centre((Bitmap) Host.state(engine, "mBackgroundBitmap"));
    }

    @Test
    public void connectingDefaultsThemeIdInTheConfigItemAndAppliesTheSavedDial() throws Exception {
        pref("user_theme_id", "512");
        CanvasWatchFaceService.Engine engine = startWatchFace();

        // Connecting writes THEME_ID 511 into the empty config item, while the dial follows the
        // saved preference: 512 gives dial_02. A later reconnect, by hiding and showing the face,
        // leaves an existing 513 in place.
        assertEquals(511, Host.configItem().getInt("THEME_ID"));
        assertEquals(drawableCentre("dial_02"), dial(engine));

        DataMap existing = new DataMap();
        existing.putInt("THEME_ID", 513);
        ConfigWatchFaceUtil.putConfigDataItem(client(), existing);
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        Host.settle();
        assertEquals(513, Host.configItem().getInt("THEME_ID"));
    }

    @Test
    public void everyConfigChangeRereadsDialTimeFormatScreenTimeAndBeerCounterButOtherPathsAreIgnored() throws Exception {
        CanvasWatchFaceService.Engine engine = startWatchFace();
        pref("user_theme_id", "513");
        pref("user_time_value", "12 h");
        pref("screen_time", "30");
        pref("user_beer_counter_status", "1");

        // The config item change makes the engine reread all four preferences: 513 gives dial_03,
        // and the "30" string becomes the int 30.
        pushConfig("THEME_ID", 513);

        assertEquals(drawableCentre("dial_03"), dial(engine));
        assertEquals("12 h", Host.state(engine, "timeFormat"));
        assertEquals(30, Host.state(engine, "screenTime"));
        assertEquals(true, Host.state(engine, "isBeerCounterOn"));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // The wake lock lasts the screen time of 30 seconds: still held at 29, released by 31.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(lock.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(lock.isHeld());

        pref("user_time_value", "24 h");
        // A data item on another path is not a config change, so the new "24 h" preference is not
        // read.
        PutDataMapRequest other = PutDataMapRequest.create("/other");
        other.getDataMap().putInt("THEME_ID", 512);
        Wearable.DataApi.putDataItem(client(), other.asPutDataRequest());
        Host.settle();
        assertEquals("12 h", Host.state(engine, "timeFormat"));
    }

    @Test
    public void flagDialIsShownOnlyToPremiumUsers() throws Exception {
        CanvasWatchFaceService.Engine engine = startWatchFace();
        pref("user_theme_id", "8361");

        pushConfig("THEME_ID", 8361);
        // Flag id 8361 without premium falls back to dial_01; after buying premium the same push
        // shows flag_8361.
        assertEquals(drawableCentre("dial_01"), dial(engine));

        Host.buyPremium();
        pushConfig("THEME_ID", 8361);
        assertEquals(drawableCentre("flag_8361"), dial(engine));
    }

    @Test
    public void configMessageOverwritesItsKeysAndTheWatchFaceFollowsButOtherPathsAreIgnored() throws Exception {
        CanvasWatchFaceService.Engine engine = startWatchFace();
        DataMap item = new DataMap();
        item.putInt("THEME_ID", 511);
        item.putInt("Y", 2);
        ConfigWatchFaceUtil.putConfigDataItem(client(), item);
        Host.settle();
        pref("user_time_value", "12 h");

        // The message merges into the item: THEME_ID becomes 512, X is added and Y keeps 2, and
        // the watch face rereads the 12 h preference.
        DataMap message = new DataMap();
        message.putInt("THEME_ID", 512);
        message.putInt("X", 1);
        Host.sendConfigMessage(message);

        DataMap config = Host.configItem();
        assertEquals(512, config.getInt("THEME_ID"));
        assertEquals(1, config.getInt("X"));
        assertEquals(2, config.getInt("Y"));
        assertEquals("12 h", Host.state(engine, "timeFormat"));

        final DataMap elsewhere = new DataMap();
        elsewhere.putInt("THEME_ID", 514);
        // A message on another path is ignored, so THEME_ID stays 512.
        Robolectric.setupService(ConfigListenerService.class).onMessageReceived(new MessageEvent() {
            @Override
            public String getPath() {
                return "/other";
            }

            @Override
            public byte[] getData() {
                return elsewhere.toByteArray();
            }
        });
        Host.settle();
        assertEquals(512, Host.configItem().getInt("THEME_ID"));
    }

    @Test
    public void buyStartsThePremiumPurchaseFlowAndUnpaidChangesNothing() {
        ActivityConfig activity = Robolectric.buildActivity(ActivityConfig.class).setup().get();
        Host.settle();

        // Position 6 is Buy: the flow is launched for worldcuplive_premium as an in-app item, and
        // until it is paid premium stays "0" and the beer counter unset.
        Host.tapRow(activity, 6);

        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.contains("worldcuplive_premium (inapp)")));
        assertEquals("0", Host.prefs().getString(PREMIUM, null));
        assertNull(Host.prefs().getString("user_beer_counter_status", null));
    }

    @Test
    public void onlyAPremiumPurchaseMakesTheUserPremiumAndTheFirstTurnsTheBeerCounterOn() {
        // A purchase of another SKU does not make the user premium.
        BillingClient.recordPurchaseForTest("other_sku");
        ActivityController<ActivityConfig> controller = Robolectric.buildActivity(ActivityConfig.class).setup();
        Host.settle();
        assertEquals("0", Host.prefs().getString(PREMIUM, null));
        assertNull(Host.prefs().getString("user_beer_counter_status", null));

        BillingClient.recordPurchaseForTest("worldcuplive_premium");
        // Pausing and resuming lets the activity see the new purchase; the first premium purchase
        // sets premium, turns the beer counter on and sets first_buy.
        controller.pause().resume();
        Host.settle();
        assertEquals("1", Host.prefs().getString(PREMIUM, null));
        assertEquals("1", Host.prefs().getString("user_beer_counter_status", null));
        assertEquals("1", Host.prefs().getString("first_buy", null));

        // Once first_buy is set, a later resume keeps premium but leaves the user's beer counter
        // choice of "0".
        pref("user_beer_counter_status", "0");
        controller.pause().resume();
        Host.settle();
        assertEquals("1", Host.prefs().getString(PREMIUM, null));
        assertEquals("0", Host.prefs().getString("user_beer_counter_status", null));
    }
}
