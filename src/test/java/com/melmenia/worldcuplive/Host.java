package com.melmenia.worldcuplive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.melmenia.worldcuplive.api.RetrofitClientInstance;
import com.melmenia.worldcuplive.config.ActivityConfig;
import com.melmenia.worldcuplive.config.ConfigListenerService;
import com.melmenia.worldcuplive.config.ConfigWatchFaceUtil;
import com.melmenia.worldcuplive.theme.ThemeConstant;
import com.melmenia.worldcuplive.utility.PreferencesManager;
import com.melmenia.worldcuplive.utility.WakeLockManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.MatchApiServer;
import okhttp3.OkHttpClient;

/**
 * Plays the host's part around the project's classes under Robolectric, as Wear OS and Play
 * services do on a watch: serves the match API stand-in, starts the watch face and its engine,
 * delivers config messages, taps list rows, and lets HTTP calls and main-looper work settle.
 */
public final class Host {
    public static final int SIZE = 400;
    private static MatchApiServer server;

    public static void serve(File data) throws IOException {
        stopServing();
        server = MatchApiServer.start(data, 8080);
    }

    public static void stopServing() {
        if (server != null) server.stop();
        server = null;
    }

    /** Runs main-looper work until no HTTP call is in flight and nothing more is posted. */
    public static void settle() {
        OkHttpClient http = (OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory();
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (http.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("host did not settle");
    }

    /** Clears what a watch keeps between runs: singletons, the data layer, recorded purchases. */
    public static void reset() throws ReflectiveOperationException {
        set(null, PreferencesManager.class, "sInstance", null);
        set(null, WakeLockManager.class, "wakeLockManager", null);
        Wearable.clearForTest();
        BillingClient.clearPurchasesForTest();
        ThemeConstant.themeList.get(5).setPremium(false);
    }

    /** Buys premium as a user does: a purchase recorded by the billing stand-in's test call, found by the settings activity. */
    public static void buyPremium() {
        BillingClient.recordPurchaseForTest("worldcuplive_premium");
        Robolectric.buildActivity(ActivityConfig.class).setup();
        settle();
    }

    /** A field of the engine or of the watch face service that holds it. */
    public static Object state(Object engine, String name) throws ReflectiveOperationException {
        for (Object owner = engine; ; owner = get(owner, owner.getClass(), "this$0")) {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    return get(owner, c, name);
                } catch (NoSuchFieldException e) {
                    // look further up, then in the outer instance
                }
            }
        }
    }

    public static void set(Object owner, Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static Object get(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return context().getSharedPreferences("com.melmenia.worldcuplive", Context.MODE_PRIVATE);
    }

    /** Starts MyWatchFace as Wear OS does: engine, a SIZE x SIZE surface, visible, a battery level. */
    public static CanvasWatchFaceService.Engine startWatchFace(int batteryLevel) {
        MyWatchFace service = Robolectric.setupService(MyWatchFace.class);
        CanvasWatchFaceService.Engine engine = service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, SIZE, SIZE);
        engine.onVisibilityChanged(true);
        settle();
        service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, batteryLevel));
        settle();
        return engine;
    }

    /** Draws one frame as the host would when the engine invalidates. */
    public static Bitmap draw(CanvasWatchFaceService.Engine engine) {
        Bitmap frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        engine.onDraw(new Canvas(frame), new Rect(0, 0, SIZE, SIZE));
        settle();
        return frame;
    }

    /** Draws one frame and returns the texts it drew, in order. */
    public static List<String> drawnTexts(CanvasWatchFaceService.Engine engine) {
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }

            @Override
            public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
                texts.add(text);
                super.drawTextOnPath(text, path, hOffset, vOffset, paint);
            }
        };
        engine.onDraw(canvas, new Rect(0, 0, SIZE, SIZE));
        settle();
        return texts;
    }

    public static void tap(CanvasWatchFaceService.Engine engine, int x, int y) {
        engine.onTapCommand(CanvasWatchFaceService.TAP_TYPE_TAP, x, y, SystemClock.uptimeMillis());
        settle();
    }

    /** Delivers a config message to ConfigListenerService as Play services does. */
    public static void sendConfigMessage(final DataMap config) {
        ConfigListenerService listener = Robolectric.setupService(ConfigListenerService.class);
        listener.onMessageReceived(new MessageEvent() {
            @Override
            public String getPath() {
                return "/watch_face_config/Digital";
            }

            @Override
            public byte[] getData() {
                return config.toByteArray();
            }
        });
        settle();
    }

    /** The config data item at /watch_face_config/Digital, read through the data layer. */
    public static DataMap configItem() {
        final DataMap[] result = new DataMap[1];
        GoogleApiClient client = new GoogleApiClient.Builder(context()).addApi(Wearable.API).build();
        client.blockingConnect(1, java.util.concurrent.TimeUnit.SECONDS);
        ConfigWatchFaceUtil.fetchConfigDataMap(client, config -> result[0] = config);
        settle();
        return result[0];
    }

    /** The list shown by the activity's current screen. */
    public static RecyclerView list(Activity activity) {
        return find(activity.findViewById(R.id.fragment_holder), RecyclerView.class);
    }

    /** The row at the list's adapter position, scrolled into view. */
    public static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the adapter position of the current screen's list. */
    public static void tapRow(Activity activity, int position) {
        View row = row(activity, position);
        RecyclerView list = list(activity);
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Swipes the current screen away to the right. */
    public static void swipeAway(Activity activity) {
        View screen = ((ViewGroup) activity.findViewById(R.id.fragment_holder)).getChildAt(0);
        int w = screen.getWidth();
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        for (int i = 1; i <= 4; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, 10 + w * 0.2f * i, 200, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10 + w * 0.8f, 200, 0));
        settle();
    }

    public static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        return shot;
    }

    public static void writePng(Bitmap bitmap, String name) throws IOException {
        try (OutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
