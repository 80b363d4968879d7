// Stand-in for Google Play services' PutDataRequest (not served here): the path and DataMap bytes of a
// data item to put, made by PutDataMapRequest.asPutDataRequest().
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {

    private final String mPath;
    private final byte[] mData;

    PutDataRequest(String path, byte[] data) {
        mPath = path;
        mData = data;
    }

    public Uri getUri() {
        return new Uri.Builder().scheme("wear").path(mPath).build();
    }

    public byte[] getData() {
        return mData;
    }
}
