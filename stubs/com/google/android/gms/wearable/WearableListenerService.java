// Stand-in for Google Play services' WearableListenerService (not served here): a plain Service; the
// host (Play services on a watch, here the run or a test) calls onMessageReceived itself.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
