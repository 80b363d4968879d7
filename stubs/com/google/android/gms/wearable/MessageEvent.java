// Stand-in for Google Play services' MessageEvent (not served here): a message delivered to a
// WearableListenerService (the host or a test implements it).
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
