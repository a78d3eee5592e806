package com.cyrano.esigns.docsigns.rld_jap.main_jap;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapNativeAdListener;
import com.cyrano.esigns.docsigns.rld_jap.interfaces_jap.JapadmobCloseEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows the app's banner, full-screen and native ads through Google Mobile Ads, and
 * reports each outcome to the screen that asked.
 */
public class CherisTool {

    /** "Showing ad" dialog of the resumed screen, shown while a full-screen ad loads. */
    private static Dialog adShowDialogjap;

    /** Prepares the "Showing ad" dialog for the screen that has just resumed. */
    public static void setAdShowDialogjap(Activity activity) {
        adShowDialogjap = new Dialog(activity);
        adShowDialogjap.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adShowDialogjap.setContentView(R.layout.layout_loading_dialog_jap);
        adShowDialogjap.setCancelable(false);
        adShowDialogjap.setOwnerActivity(activity);
    }

    private static void dismissAdShowDialogjap() {
        if (adShowDialogjap != null && adShowDialogjap.isShowing()) {
            adShowDialogjap.dismiss();
        }
    }

    /** A banner in the container; a failed load reports setFailedjap, so the screen hides it. */
    public void showBannerAdjap(Activity activity, JapadmobCloseEvent event, String adUnitId, ViewGroup container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                event.setSuccessjap();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                event.setFailedjap();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A full-screen ad before the screen goes on. setAdmobCloseEventjap follows once the ad is
     * closed, or at once after setFailedjap when no ad can be shown.
     */
    public void showInterstitialAdjap(Activity activity, JapadmobCloseEvent event, String adUnitId) {
        if (adShowDialogjap != null && adShowDialogjap.getOwnerActivity() == activity) {
            adShowDialogjap.show();
        }
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                dismissAdShowDialogjap();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        event.setAdmobCloseEventjap();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        event.setFailedjap();
                        event.setAdmobCloseEventjap();
                    }
                });
                event.setSuccessjap();
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                dismissAdShowDialogjap();
                event.setFailedjap();
                event.setAdmobCloseEventjap();
            }
        });
    }

    /** The full-screen ad the home screen shows when it opens. */
    public void showAdInHomeScreen(Activity activity, JapadmobCloseEvent event, String adUnitId) {
        showInterstitialAdjap(activity, event, adUnitId);
    }

    /**
     * A native ad in the container, its headline in the native_ad_common_jap layout. The two
     * layout options are taken as given; this layout is the one there is.
     */
    public void showAndLoadGoogleNativejap(Activity activity, String adUnitId, ViewGroup container, boolean isBigjap, int typejap, JapNativeAdListener listener) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_common_jap, container, false);
                    ((TextView) adView.findViewById(R.id.ad_headlinejap)).setText(nativeAd.getHeadline());
                    container.removeAllViews();
                    container.addView(adView);
                    listener.setNativeSuccessjap();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.setNativeFailedjap();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
