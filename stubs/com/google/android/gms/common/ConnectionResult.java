// Stand-in for Google Play services' ConnectionResult (not served here): the outcome of connecting a
// GoogleApiClient to the in-process data layer of this stand-in.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int mStatusCode;

    public ConnectionResult(int statusCode) {
        mStatusCode = statusCode;
    }

    public boolean isSuccess() {
        return mStatusCode == SUCCESS;
    }

    public int getErrorCode() {
        return mStatusCode;
    }

    // Connecting never fails here, so there is never a message.
    public String getErrorMessage() {
        return null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + mStatusCode + "}";
    }
}
