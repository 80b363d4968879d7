// Stand-in for Google Play services' Api (not served here): only a marker handed to
// GoogleApiClient.Builder.addApi (Wearable.API); the in-process data layer needs nothing from it.
package com.google.android.gms.common.api;

public final class Api {
}
