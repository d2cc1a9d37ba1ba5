/*
 * Binds a single text view that is both the root and the title. A Boolean flag turns its underline
 * and clickability on or off, and a full invalidation also applies double-click prevention. Bit 1
 * marks a flag change and bit 2 a full invalidation. executeBindings clears both bits and applies
 * only the matching updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;

public class UnderlineTextBinding2 extends CheckBinding {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID = null;
    private long dirtyFlags;

    public UnderlineTextBinding2(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root itself, which the superclass receives as its title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, NO_INCLUDES, VIEWS_BY_ID));
    }

    private UnderlineTextBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[0]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 53 is accepted, and it goes to setFlag.
        if (53 != variableId) {
            return false;
        }
        setFlag((Boolean) variable);
        return true;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean flag;
        boolean flagUnBox;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        flag = this.flag;
        // Mask 3 means a flag change or a full pass. A null flag unboxes to false, which leaves
        // the text plain and not clickable. For example, setFlag(true) sets bit 1 alone, so
        // underline and clickable both become true but preventDoubleClick is not reapplied.
        if ((dirtyFlags & 3) != 0) {
            flagUnBox = ViewDataBinding.safeUnbox(flag);
        } else {
         flagUnBox = false;
        }
        // Bit 2 only, so preventDoubleClick runs on full invalidations and not on every flag
        // change.
        if ((dirtyFlags & 2) != 0) {
            BindingUtilKt.preventDoubleClick(this.titleView, true);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingUtilKt.underlineText(this.titleView, flagUnBox);
            this.titleView.setClickable(flagUnBox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 alone, and that bit matches both masks, so a full pass reapplies every
            // view update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
