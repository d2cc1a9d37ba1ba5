/*
 * Abstract binding that holds one nested CaregiverMessageBinding, passed in by subclasses through
 * the constructor and exposed as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBinding extends ViewDataBinding {

    @NonNull
    public final CaregiverMessageBinding contentBinding;

    protected WrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CaregiverMessageBinding contentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
    }

}
