package app.binding;

import android.view.View;
import android.widget.CheckBox;

/**
 * Base binding of the "keep me logged in" check box (keep_me_logged_in_checkbox_layout, bound by
 * CheckBoxRowBinding), which the login screens include and bind two-way to their view model's
 * keepMeLoggedIn through its checked value.
 */
public abstract class KeepMeLoggedInBinding extends androidx.databinding.ViewDataBinding {
    public final CheckBox checkBox;
    protected Boolean mChecked;

    protected KeepMeLoggedInBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setChecked(Boolean checked);
}
