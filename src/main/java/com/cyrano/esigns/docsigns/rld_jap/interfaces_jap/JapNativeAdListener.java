package com.cyrano.esigns.docsigns.rld_jap.interfaces_jap;

/**
 * Outcome of loading a native ad into its container.
 */
public interface JapNativeAdListener {
    void setNativeSuccessjap();

    void setNativeFailedjap();
}
