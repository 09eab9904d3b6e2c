/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement with the members this app calls.
 */
package androidx.databinding;

import android.view.View;

/**
 * Base of the generated bindings: holds the root view of the bound layout.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are dropped here, while the library keeps both.
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
