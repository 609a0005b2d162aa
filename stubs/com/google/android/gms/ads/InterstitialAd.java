/*
 * Stand-in for Google's Mobile Ads SDK, which needs Google Play services and Google's ad
 * servers: no ad is fetched or shown. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * loadAd leaves the ad loaded at once; show() shows nothing and tells the listener that the ad
 * was closed.
 */
public class InterstitialAd {

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
