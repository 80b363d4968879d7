// Stand-in for Google Play services' DataItem (not served here): a data item of the in-process data
// layer, its uri (wear:<path>) and the bytes of its DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
