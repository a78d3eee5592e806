/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves. There is
 * no ad server here, so every ad request fails with no fill.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
