/*
 * Shows a label whose text and color follow a Boolean enabled variable. setEnabled stores the
 * value, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. If either bit is set,
 * executeBindings copies and clears the flags, picks one of two string resources and one of two
 * color resources, and applies both to the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StatusLabelBinding extends BooleanTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only one id is mapped here, to slot 2, which the base class receives. Slots 0 and 1 are the
     * container and the label, which this class keeps.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362172, 2);
    }
    // views
    private final RelativeLayout container;
    private final TextView labelText;

    public StatusLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 130 goes to setEnabled, and any other id returns false. A value that is not
            // a Boolean fails at the cast.
            if (130 == variableId) {
                setEnabled((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Enabled = this.enabled;
        java.lang.String labelTextString = null;
        int labelTextColor = 0;
        boolean enabledValue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Enabled into false, so an unset variable takes the false
            // branch instead of throwing.
            enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(Enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledValue) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // text and color of the label follow the enabled state
                labelTextString = labelText.getResources().getString(enabledValue ? 2131951925 : 2131952481);
                // For example, true picks the first string and the first color, while false or
                // null picks the second of each. The color is resolved through the label view.
                labelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(labelText, enabledValue ? 2131099930 : 2131099955);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color are applied under the same mask, so after any pass they always
            // reflect the same enabled value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextString);
            this.labelText.setTextColor(labelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
