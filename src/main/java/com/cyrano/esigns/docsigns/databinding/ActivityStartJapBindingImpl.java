package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_start_jap, whose root is tagged "layout/activity_start_jap_0". The layout binds no variables.
 */
public class ActivityStartJapBindingImpl extends ViewDataBinding {
    public ActivityStartJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
