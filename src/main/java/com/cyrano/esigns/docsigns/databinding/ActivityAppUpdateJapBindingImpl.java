package com.cyrano.esigns.docsigns.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_app_update_jap, whose root is tagged "layout/activity_app_update_jap_0". The layout binds no variables.
 */
public class ActivityAppUpdateJapBindingImpl extends ViewDataBinding {
    public ActivityAppUpdateJapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
