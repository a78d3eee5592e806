package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_we_moved_jap, whose root is tagged "layout/activity_we_moved_jap_0". The layout binds no variables.
 */
public class ActivityWeMovedJapBindingImpl extends ViewDataBinding {
    public ActivityWeMovedJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
