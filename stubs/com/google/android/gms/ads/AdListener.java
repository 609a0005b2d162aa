/*
 * Stand-in for Google's Mobile Ads SDK, which needs Google Play services and Google's ad
 * servers: no ad is fetched or shown. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
