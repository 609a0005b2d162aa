/*
 * Stand-in for Google's Mobile Ads SDK, which needs Google Play services and Google's ad
 * servers: no ad is fetched or shown. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    // in dp
    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // a banner as wide as asked and 50 dp tall
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
