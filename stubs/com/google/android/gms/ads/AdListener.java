/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves. There is
 * no ad server here, so every ad request fails with no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
