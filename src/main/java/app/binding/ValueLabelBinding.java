/*
 * Binds a layout whose label shows a string resource formatted with one text value. setVariable or
 * setTextValue stores the value and marks it dirty, and executeBindings formats the resource and
 * writes the result to labelView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ValueLabelBinding extends IconTextBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Three views are found by id in slots 2 to 4. Slot 0 is the root and slot 1, labelView,
        // is found through its tag, which is why only those two get setTag(null).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363060, 3);
        viewsWithIds.put(2131362484, 4);
        viewsWithIds.put(2131363289, 2);
    }
    private final ConstraintLayout rootLayout;

    public ValueLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ValueLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and bit 0x1, set by setTextValue, for a text
                // change.
                dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 66 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (66 == variableId) {
            setTextValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextValue(String TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textValue = this.textValue;
        String labelText = null;

        // Mask 0x3 matches a text change or a full rebind. For example, the first pass after
        // construction sees flags 0x2, so the label is formatted even if no text was ever set,
        // with textValue still null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // The label is a format string resource filled with the text value
                    labelText = String.format(labelView.getResources().getString(2131952394), textValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
