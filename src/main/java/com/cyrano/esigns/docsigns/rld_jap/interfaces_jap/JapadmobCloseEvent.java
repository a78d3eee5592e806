package com.cyrano.esigns.docsigns.rld_jap.interfaces_jap;

/**
 * Outcome of a banner or full-screen ad. After a full-screen ad, setAdmobCloseEventjap always comes
 * last, whether the ad was shown and closed or could not be shown, so callers go on from there.
 */
public interface JapadmobCloseEvent {
    void setAdmobCloseEventjap();

    void setSuccessjap();

    void setFailedjap();
}
