/*
 * Binds a form text field that takes visible, error, enabled, mode, text, hint, label and type
 * values through setVariable or the setters. It records each change as a bit in dirtyFlags, and
 * each bind pass pushes only the affected results into the caption, input field, container tint,
 * helper text and validation text. Text typed into the input field flows back through textWatcher
 * into hintValue, which the next pass writes to the input field. Bits 0x1 to 0x80 belong to the
 * eight values, 0x100 marks a full invalidate, and higher bits are derived inside executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextFieldBinding extends InputBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private final RelativeLayout layout;
    private final TextView validationText;
    // Pushes the text typed into the input field back into hintValue
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // setHintValue marks bit 0x20 and requests a rebind, which writes the same string back
            // through TextViewBindingAdapter.setText. That adapter skips unchanged text, so the
            // round trip does not keep rewriting the field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            TextFieldBinding binding = TextFieldBinding.this;
            String hintValue = binding.hintValue;
            if (binding != null) {
                binding.setHintValue(callbackArg_0);
            }
        }
    };

    public TextFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    /**
     * With viewsWithIds null, mapBindings finds all six views by their tags. Slot 0 is the root
     * layout, slot 5 is the validation text, and slots 1 to 4 go to the base class fields; each
     * setTag(null) then clears the tag the lookup used.
     */
    private TextFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.captionView.setTag(null);
        this.container.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.validationText = (TextView) bindings[5];
        this.validationText.setTag(null);
        this.helperView.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x100, so the first pass runs every step, including the
        // one-time textWatcher install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and nothing is stored; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (43 == variableId) {
            setErrorFlag((Boolean) variable);
        }
        else if (21 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (33 == variableId) {
            setModeValue((FormFieldViewModel.ErrorState) variable);
        }
        else if (144 == variableId) {
            setTextValue((String) variable);
        }
        else if (48 == variableId) {
            setHintValue((String) variable);
        }
        else if (55 == variableId) {
            setLabelValue((String) variable);
        }
        else if (34 == variableId) {
            setTypeValue((FormFieldViewModel.FormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below works in the same order: it stores the value, sets its own dirty bit under
     * the lock, notifies its property id and requests a rebind, so the bit is in place before the
     * pass that reads it.
     */
    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setErrorFlag(Boolean ErrorFlag) {
        this.errorFlag = ErrorFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setModeValue(FormFieldViewModel.ErrorState ModeValue) {
        this.modeValue = ModeValue;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTextValue(String TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setHintValue(String HintValue) {
        this.hintValue = HintValue;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLabelValue(String LabelValue) {
        this.labelValue = LabelValue;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTypeValue(FormFieldViewModel.FormField TypeValue) {
        this.typeValue = TypeValue;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks fresh work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleFlag = this.visibleFlag;
        Boolean errorFlag = this.errorFlag;
        Boolean enabledFlag = this.enabledFlag;
        FormFieldViewModel.ErrorState modeValue = this.modeValue;
        String textValue = this.textValue;
        String hintValue = this.hintValue;
        String labelValue = this.labelValue;
        FormFieldViewModel.FormField typeValue = this.typeValue;
        boolean errorFocus = true;
        boolean hiddenValidation = false;
        // The caption receives the negated visibleFlag; safeUnbox turns null into false, so a null
        // visibleFlag passes true.
        boolean invVisibleFlag = (dirtyFlags & 0x101L) != 0
                ? androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag)))
                : false;
        boolean oldError;
        boolean invErrorFlag;
        // Mask 0x18a covers error, mode, type and full invalidate. When error, mode or full
        // invalidate changed, bit 0x4000 records errorFlag false and 0x2000 records it true, for
        // the tint and validation steps below.
        if ((dirtyFlags & 0x18aL) != 0) {
            oldError = androidx.databinding.ViewDataBinding.safeUnbox(errorFlag);
            if ((dirtyFlags & 0x10aL) != 0) {
                invErrorFlag = !oldError;
                if((dirtyFlags & 0x10aL) != 0) {
                    if(!oldError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                invErrorFlag = false;
            }
        }
        else {
            oldError = false;
            invErrorFlag = false;
        }
        boolean enabled;
        boolean invEnabledFlag;
        // Mask 0x10c covers enabled, mode and full invalidate; bit 0x200 records an enabled field
        // and 0x400 a disabled one.
        if ((dirtyFlags & 0x10cL) != 0) {
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag);
            invEnabledFlag = !enabled;
            if((dirtyFlags & 0x10cL) != 0) {
                if(!enabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            enabled = false;
            invEnabledFlag = false;
        }
        // Container tint: error or normal colour by mode, replaced by the disabled colour below
        int containerTint;
        // This branch runs only when the field is enabled or errorFlag is false. An enabled field
        // counts any modeValue other than NO_ERROR, null included, as an error. errorFocus stays
        // true only when errorFlag is false and modeValue is ERROR_FOCUS.
        if ((dirtyFlags & 0x4200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                boolean hasError = modeValue != FormFieldViewModel.ErrorState.NO_ERROR;
                if ((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= hasError ? 0x1000L : 0x800L;
                }
                containerTint = androidx.databinding.ViewDataBinding.getColorFromResource(container, hasError ? 2131099898 : 2131099678);
            }
            else {
                containerTint = 0;
            }
            if ((dirtyFlags & 0x4000L) == 0 || modeValue != FormFieldViewModel.ErrorState.ERROR_FOCUS) {
                errorFocus = false;
            }
        }
        else {
            containerTint = 0;
            errorFocus = false;
        }
        // Outside mask 0x10c the tint is never applied, so resetting it to 0 has no visible
        // effect.
        if ((dirtyFlags & 0x10cL) != 0) {
            if (invEnabledFlag) {
                containerTint = androidx.databinding.ViewDataBinding.getColorFromResource(container, 2131099686);
            }
        }
        else {
            containerTint = 0;
        }
        // && binds tighter than ?:, so the text shows only when bits 0x10a changed, errorFlag is
        // false and errorFocus held. For example, errorFlag false with modeValue ERROR_FOCUS gives
        // true, while errorFlag true gives false.
        boolean validationVisible = (dirtyFlags & 0x10aL) != 0 && invErrorFlag ? errorFocus : hiddenValidation;
        if ((dirtyFlags & 0x180L) != 0) {
            BindingUtilKt.setAutoFillHintAndInputTypeFromFieldType(this.inputField, typeValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.inputField.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, hintValue);
        }
        // Only a full invalidate reaches this step, so the inverse listener is attached once
        // rather than on every hint change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingUtilKt.showHideInvisible(this.captionView, invVisibleFlag);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingUtilKt.setTitleFromFieldType(this.captionView, typeValue, labelValue);
        }
        // setBackgroundTintList exists from API 21, so the call is skipped on older devices.
        if ((dirtyFlags & 0x10cL) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
            this.container.setBackgroundTintList(Converters.convertColorToColorStateList(containerTint));
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            BindingUtilKt.showHide(this.validationText, validationVisible);
        }
        // The message text follows the unboxed errorFlag, while its visibility above follows
        // errorFocus.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingUtilKt.setValidationMessageFromFieldType(this.validationText, typeValue, oldError);
        }
        // helperView shows textValue, while the input field shows hintValue.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.helperView, textValue);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x100.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
