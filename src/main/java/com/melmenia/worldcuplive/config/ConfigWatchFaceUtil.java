package com.melmenia.worldcuplive.config;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * Reads and writes the watch face config, a DataMap kept in the data item at PATH_WITH_FEATURE.
 */
public final class ConfigWatchFaceUtil {

    private static final String TAG = "ConfigWatchFaceUtil";

    public static final String PATH_WITH_FEATURE = "/watch_face_config/Digital";

    public interface FetchConfigDataMapCallback {
        void onConfigDataMapFetched(DataMap config);
    }

    private ConfigWatchFaceUtil() {
    }

    /**
     * Gives the callback the config DataMap, or an empty one when there is no config data item yet.
     */
    public static void fetchConfigDataMap(GoogleApiClient client, final FetchConfigDataMapCallback callback) {
        Uri uri = new Uri.Builder().scheme("wear").path(PATH_WITH_FEATURE).build();
        Wearable.DataApi.getDataItem(client, uri).setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
            @Override
            public void onResult(DataApi.DataItemResult dataItemResult) {
                DataItem configDataItem = dataItemResult.getDataItem();
                if (configDataItem != null) {
                    callback.onConfigDataMapFetched(DataMapItem.fromDataItem(configDataItem).getDataMap());
                } else {
                    callback.onConfigDataMapFetched(new DataMap());
                }
            }
        });
    }

    /**
     * Overwrites the given keys in the config data item; the other keys keep their values.
     */
    public static void overwriteKeysInConfigDataMap(final GoogleApiClient client, final DataMap configKeysToOverwrite) {
        fetchConfigDataMap(client, new FetchConfigDataMapCallback() {
            @Override
            public void onConfigDataMapFetched(DataMap currentConfig) {
                DataMap overwrittenConfig = new DataMap();
                overwrittenConfig.putAll(currentConfig);
                overwrittenConfig.putAll(configKeysToOverwrite);
                putConfigDataItem(client, overwrittenConfig);
            }
        });
    }

    /**
     * Replaces the config data item with newConfig.
     */
    public static void putConfigDataItem(GoogleApiClient client, DataMap newConfig) {
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(PATH_WITH_FEATURE);
        putDataMapRequest.getDataMap().putAll(newConfig);
        Log.d(TAG, "putConfigDataItem: " + newConfig);
        Wearable.DataApi.putDataItem(client, putDataMapRequest.asPutDataRequest());
    }
}
