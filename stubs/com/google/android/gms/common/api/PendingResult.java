// Stand-in for Google Play services' PendingResult (not served here): the result of a data layer call,
// handed to the callback on the main looper.
package com.google.android.gms.common.api;

public abstract class PendingResult<R> {
    public abstract void setResultCallback(ResultCallback<R> callback);
}
