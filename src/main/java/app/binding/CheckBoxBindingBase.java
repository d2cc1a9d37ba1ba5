/*
 * Abstract binding base holding a check box and its label as final fields, plus a
 * ProfileEditViewModel that subclasses store through setCheckBoxModel.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import view.profile.ProfileEditViewModel;

public abstract class CheckBoxBindingBase extends androidx.databinding.ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView labelText;
    /**
     * Starts null; this base never assigns it.
     */
    protected ProfileEditViewModel checkBoxModel;

    protected CheckBoxBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount, CheckBox checkBox,
                                  TextView labelText) {
        super(bindingComponent, root, fallbackLayoutsCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public abstract void setCheckBoxModel(ProfileEditViewModel model);

}
