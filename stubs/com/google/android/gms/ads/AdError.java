/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves. There is
 * no ad server here, so every ad request fails with no fill.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
