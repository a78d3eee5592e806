package com.cyrano.esigns.docsigns.rld_jap.utils_jap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyrano.esigns.docsigns.R;

/**
 * Ad unit ids and the drawer's links. A value stored in the default preferences wins; otherwise the
 * setting shipped in res/values/settings.xml is used.
 */
public class JapMyPreferenceManager {

    private final Context mContextjap;
    private final SharedPreferences mPreferencesjap;

    public JapMyPreferenceManager(Context context) {
        mContextjap = context;
        mPreferencesjap = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private String getjap(String key, int defaultRes) {
        return mPreferencesjap.getString(key, mContextjap.getString(defaultRes));
    }

    /** Full-screen (interstitial) ad unit id. */
    public String fId() {
        return getjap("fId", R.string.interstitial_ad_unit_id);
    }

    /** Native ad unit id. */
    public String nadIdjap() {
        return getjap("nadId", R.string.native_ad_unit_id);
    }

    /** Banner ad unit id. */
    public String getGBannerIDjap() {
        return getjap("gBannerId", R.string.banner_ad_unit_id);
    }

    public String getTermsandConditionjap() {
        return getjap("termsandCondition", R.string.terms_and_condition_link);
    }

    public String getPrivacyPolicyjap() {
        return getjap("privacyPolicy", R.string.privacy_policy_link);
    }

    public String getMoreAppsjap() {
        return getjap("moreApps", R.string.more_apps_link);
    }
}
