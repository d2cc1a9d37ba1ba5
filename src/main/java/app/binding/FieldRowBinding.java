/*
 * Holds the views of a row with a checkbox, three icons and four text views, and the checked flag
 * and AllergyViewModel that subclass setters assign; the static inflate methods build an instance
 * from a layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import viewmodel.AllergyViewModel;

public abstract class FieldRowBinding extends androidx.databinding.ViewDataBinding {
    protected AllergyViewModel mFieldModel;
    protected Boolean mChecked;
    public final AppCompatCheckBox checkBox;
    public final ImageView leadingIcon;
    public final TextView titleText;
    public final ImageView statusIcon;
    public final TextView valueText;
    public final ImageView endIcon;
    public final TextView subtitleText;
    public final TextView hintText;

    protected FieldRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox,
        ImageView leadingIcon, TextView titleText, ImageView statusIcon, TextView valueText,
        ImageView endIcon, TextView subtitleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.valueText = valueText;
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
    public abstract void setChecked(Boolean checked);

    /**
     * Both getters return whatever the subclass setters last stored, and null before the first
     * call.
     */
    public Boolean getChecked() { return mChecked; }

    public AllergyViewModel getFieldModel() { return mFieldModel; }


    public abstract void setFieldModel(AllergyViewModel fieldModel);

    /**
     * Passes the default binding component.
     */
    public static FieldRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal gets no parent and attachToParent false, so the returned root view is
     * detached and the caller must add it to a hierarchy; the cast expects that layout's binding
     * class to extend FieldRowBinding.
     */
    public static FieldRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FieldRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558624,
            null, false, bindingComponent);
    }
}
