package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout native_ad_common_jap, whose root is tagged "layout/native_ad_common_jap_0". The layout binds no variables.
 */
public class NativeAdCommonJapBindingImpl extends ViewDataBinding {
    public NativeAdCommonJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
