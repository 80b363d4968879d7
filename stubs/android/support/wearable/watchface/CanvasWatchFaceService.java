// Stand-in for the Wearable support library's CanvasWatchFaceService (not served here): a plain
// host-side service whose Engine only records what the host tells it (visibility and
// style). The host (here Robolectric code) calls the callbacks and onDraw itself.
package android.support.wearable.watchface;

import android.app.Service;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends Service {

    public static final int TAP_TYPE_TOUCH = 0;
    public static final int TAP_TYPE_TOUCH_CANCEL = 1;
    public static final int TAP_TYPE_TAP = 2;

    public static final String PROPERTY_BURN_IN_PROTECTION = "burn_in_protection";
    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Engine onCreateEngine() {
        return new Engine();
    }

    public class Engine {
        private boolean mVisible;
        private WatchFaceStyle mWatchFaceStyle;

        public void onCreate(SurfaceHolder holder) {
        }

        public void onDestroy() {
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
        }

        public void onInterruptionFilterChanged(int interruptionFilter) {
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
        }

        public void onTapCommand(int tapType, int x, int y, long eventTime) {
        }

        /** A redraw request: nothing is drawn here (onDraw calls it every frame); the host draws. */
        public void invalidate() {
        }

        public boolean isVisible() {
            return mVisible;
        }

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            mWatchFaceStyle = watchFaceStyle;
        }
    }
}
