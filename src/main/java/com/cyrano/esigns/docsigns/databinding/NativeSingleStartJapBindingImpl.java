package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout native_single_start_jap, whose root is tagged "layout/native_single_start_jap_0". The layout binds no variables.
 */
public class NativeSingleStartJapBindingImpl extends ViewDataBinding {
    public NativeSingleStartJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
