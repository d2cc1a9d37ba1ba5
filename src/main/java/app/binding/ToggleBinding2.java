/*
 * Base binding with no view fields and a single Boolean variable, mEnabled, whose setter a
 * subclass must implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {

    // variables
    protected Boolean mEnabled;

    protected ToggleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setEnabled(Boolean enabled);

}
