/*
 * Abstract binding that exposes an AppCompatImageView icon and a TextView label of a small layout
 * as public final fields, with no variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IconLabelBinding4 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView labelView;

    protected IconLabelBinding4(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;

    }

}
