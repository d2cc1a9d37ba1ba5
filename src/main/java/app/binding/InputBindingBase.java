/*
 * Abstract data-binding base for a form input row. The constructor stores four views (an EditText,
 * two TextViews and a RelativeLayout) in public final fields. Eight protected fields hold bound
 * values, and each has an abstract setter that a concrete binding must implement. The three
 * Boolean fields are boxed and start as null, so each can be true, false or null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

public abstract class InputBindingBase extends ViewDataBinding {
    public final EditText inputField;
    public final TextView captionView;
    public final RelativeLayout container;
    public final TextView helperView;
    protected String hintValue;
    protected String labelValue;
    protected String textValue;
    protected Boolean errorFlag;
    protected Boolean visibleFlag;
    protected Boolean enabledFlag;
    protected FormFieldViewModel.FormField typeValue;
    protected FormFieldViewModel.ErrorState modeValue;

    public abstract void setEnabledFlag(Boolean bool);

    public abstract void setErrorFlag(Boolean bool);

    public abstract void setHintValue(String str);

    public abstract void setLabelValue(String str);

    public abstract void setModeValue(FormFieldViewModel.ErrorState errorState);

    public abstract void setTextValue(String str);

    public abstract void setTypeValue(FormFieldViewModel.FormField formField);

    public abstract void setVisibleFlag(Boolean bool);

    /**
     * Subclasses pass the views in field order: inputField, captionView, container, helperView.
     */
    protected InputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField2, TextView captionView2, RelativeLayout container2, TextView helperView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField2;
        this.captionView = captionView2;
        this.container = container2;
        this.helperView = helperView2;
    }

    /**
     * Returns the field's text: hintValue, which the field's text watcher writes and announces as
     * property hintValue, the one the including bindings listen to. Null before any value.
     */
    public String getTextValue() {
        return this.hintValue;
    }
}
