/*
 * Stand-in for the androidx.databinding runtime, which no reachable registry serves: the base of
 * every generated binding, holding the root view it was made for.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
