/*
 * Base binding for a layout with two ComposeView slots, exposed as final fields. Subclasses supply
 * the views, and the binding component, root and observed-field count pass straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewsBinding2 extends ViewDataBinding {
    // fields
    @NonNull
    public final ComposeView firstView;
    @NonNull
    public final ComposeView secondView;

    protected ComposeViewsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ComposeView firstView, ComposeView secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
