package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout native_g_dialog__jap, whose root is tagged "layout/native_g_dialog__jap_0". The layout binds no variables.
 */
public class NativeGDialogJapBindingImpl extends ViewDataBinding {
    public NativeGDialogJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
