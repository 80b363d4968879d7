/*
 * Receives data-layer messages in the background. For the "/watch_face_config/Digital" path, it
 * decodes the payload into a DataMap and passes it to ConfigWatchFaceUtil to overwrite those
 * config keys. Messages on any other path are ignored. The GoogleApiClient is created lazily on
 * the first matching message and reused afterwards, it is connected by blocking if needed, and it
 * is disconnected when the service is destroyed.
 */
package com.melmenia.worldcuplive.config;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.concurrent.TimeUnit;

public class ConfigListenerService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "DigitalListenerService";
    /**
     * Null until the first matching message arrives; it is kept for later messages and
     * disconnected in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;


    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onMessageReceived: " + messageEvent);
        }

        // Only handle watch face config messages
        if (messageEvent.getPath().equals("/watch_face_config/Digital"))  {

            //This is the DataMap that was passed in.
            DataMap configData = DataMap.fromByteArray(messageEvent.getData());

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Received watch face config message: " + configData);
            }

            // The client is built only once; later messages reuse it.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(Wearable.API)
                        .build();
            }

            // Waits on the calling thread for up to 30 seconds; if connecting fails, the message
            // is dropped without writing any config.
            if (!mGoogleApiClient.isConnected())
                if (!mGoogleApiClient.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
                    Log.e(TAG, "Failed to connect to GoogleApiClient.");
                    return;
                }

            // The decoded map is passed through unchanged, so whichever keys the sender included
            // are the ones written.
            ConfigWatchFaceUtil.overwriteKeysInConfigDataMap(mGoogleApiClient, configData);


        }
    }


    @Override
    public void onDestroy() {
        // Disconnects only when a connection was actually made, since the client may never have
        // been created.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * The connection callbacks only log; the blocking connect above decides success on its own.
     */
    @Override // ConnectionCallbacks
    public void onConnected(Bundle connectionHint) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnected: " + connectionHint);
        }
    }

    @Override // ConnectionCallbacks
    public void onConnectionSuspended(int cause) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionSuspended: " + cause);
        }
    }

    @Override  // OnConnectionFailedListener
    public void onConnectionFailed(ConnectionResult result) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionFailed: " + result);
        }

    }
}
