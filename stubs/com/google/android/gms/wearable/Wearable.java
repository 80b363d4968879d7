// Stand-in for Google Play services' Wearable (not served here): the in-process data layer, shared by
// every GoogleApiClient of the process. Data items are kept by path; a put stores the item at once and
// tells every added DataListener with one TYPE_CHANGED event; results and events arrive on the main
// looper. clearForTest() is for tests only: nothing in the app or the runs calls it.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wearable {

    public static final Api API = new Api();

    public static final DataApi DataApi = new LocalDataApi();

    private static final Map<String, DataItem> sItems = new HashMap<>();
    private static final List<DataApi.DataListener> sListeners = new ArrayList<>();

    private Wearable() {
    }

    // Test hook: forgets every data item and listener.
    public static synchronized void clearForTest() {
        sItems.clear();
        sListeners.clear();
    }

    private static synchronized DataItem findItem(String path) {
        return sItems.get(path);
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class LocalDataApi implements DataApi {

        @Override
        public void addListener(GoogleApiClient client, DataListener listener) {
            synchronized (Wearable.class) {
                if (!sListeners.contains(listener)) {
                    sListeners.add(listener);
                }
            }
        }

        @Override
        public void removeListener(GoogleApiClient client, DataListener listener) {
            synchronized (Wearable.class) {
                sListeners.remove(listener);
            }
        }

        /**
         * The path alone picks the item and any host in the uri is ignored, since items here carry
         * no node id in their uri as the library's do.
         */
        @Override
        public PendingResult<DataItemResult> getDataItem(GoogleApiClient client, Uri uri) {
            return resultAt(uri.getPath());
        }

        /**
         * Every put is stored and announced, even one whose bytes equal the stored item, unlike
         * the library, which raises onDataChanged only when the data changes; the client is
         * ignored, so no connection is needed.
         */
        @Override
        public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
            final String path = request.getUri().getPath();
            final DataItem item = new LocalDataItem(request.getUri(), request.getData());
            synchronized (Wearable.class) {
                sItems.put(path, item);
            }
            postToMain(new Runnable() {
                @Override
                public void run() {
                    List<DataListener> listeners;
                    synchronized (Wearable.class) {
                        listeners = new ArrayList<>(sListeners);
                    }
                    for (DataListener listener : listeners) {
                        DataEvent event = new LocalDataEvent(item);
                        listener.onDataChanged(new DataEventBuffer(Collections.singletonList(event)));
                    }
                }
            });
            return resultAt(path);
        }

        // The item is looked up when the result is delivered.
        private PendingResult<DataItemResult> resultAt(final String path) {
            return new PendingResult<DataItemResult>() {
                @Override
                public void setResultCallback(final ResultCallback<DataItemResult> callback) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            final DataItem item = findItem(path);
                            callback.onResult(new DataItemResult() {
                                @Override
                                public DataItem getDataItem() {
                                    return item;
                                }
                            });
                        }
                    });
                }
            };
        }
    }

    private static final class LocalDataItem implements DataItem {
        private final Uri mUri;
        private final byte[] mData;

        LocalDataItem(Uri uri, byte[] data) {
            mUri = uri;
            mData = data;
        }

        @Override
        public Uri getUri() {
            return mUri;
        }

        @Override
        public byte[] getData() {
            return mData;
        }
    }

    private static final class LocalDataEvent implements DataEvent {
        private final DataItem mItem;

        LocalDataEvent(DataItem item) {
            mItem = item;
        }

        @Override
        public int getType() {
            return TYPE_CHANGED;
        }

        @Override
        public DataItem getDataItem() {
            return mItem;
        }
    }
}
