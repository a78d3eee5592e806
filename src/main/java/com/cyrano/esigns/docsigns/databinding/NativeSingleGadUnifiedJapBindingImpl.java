package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout native_single_gad_unified_jap, whose root is tagged "layout/native_single_gad_unified_jap_0". The layout binds no variables.
 */
public class NativeSingleGadUnifiedJapBindingImpl extends ViewDataBinding {
    public NativeSingleGadUnifiedJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
