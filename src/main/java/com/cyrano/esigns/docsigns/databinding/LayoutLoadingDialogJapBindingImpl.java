package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout layout_loading_dialog_jap, whose root is tagged "layout/layout_loading_dialog_jap_0". The layout binds no variables.
 */
public class LayoutLoadingDialogJapBindingImpl extends ViewDataBinding {
    public LayoutLoadingDialogJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
