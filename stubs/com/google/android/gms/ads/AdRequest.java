/*
 * Stand-in for Google's Mobile Ads SDK, which needs Google Play services and Google's ad
 * servers: no ad is fetched or shown. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
