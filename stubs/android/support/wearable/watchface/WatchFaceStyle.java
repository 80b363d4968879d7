// Stand-in for the Wearable support library's WatchFaceStyle (not served here): only the
// accepts-tap-events flag that MyWatchFace sets through the Builder.
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {
    private final boolean mAcceptsTapEvents;

    private WatchFaceStyle(boolean acceptsTapEvents) {
        mAcceptsTapEvents = acceptsTapEvents;
    }

    public static class Builder {
        private boolean mAcceptsTapEvents;

        public Builder(Service service) {
        }

        public Builder setAcceptsTapEvents(boolean acceptsTapEvents) {
            mAcceptsTapEvents = acceptsTapEvents;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(mAcceptsTapEvents);
        }
    }
}
