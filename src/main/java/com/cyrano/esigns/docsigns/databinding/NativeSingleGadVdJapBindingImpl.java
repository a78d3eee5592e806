package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout native_single_gad_vd_jap, whose root is tagged "layout/native_single_gad_vd_jap_0". The layout binds no variables.
 */
public class NativeSingleGadVdJapBindingImpl extends ViewDataBinding {
    public NativeSingleGadVdJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
