package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds the "keep me logged in" check box two-way to checked: a tap stores the box's state in
 * checked and notifies property 12, which the including login bindings listen to.
 */
public class CheckBoxRowBinding extends KeepMeLoggedInBinding {
    private final FrameLayout mboundView0;
    private InverseBindingListener checkBoxAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the box's state back into checked.
            mChecked = checkBox.isChecked();
            notifyPropertyChanged(12);
        }
    };
    /** Dirty bits: 0x1 checked, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CheckBoxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        this.checkBox.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        // The including login bindings set back the value they heard: only a change is told on,
        // else the two would rebind each other without end.
        if (java.util.Objects.equals(mChecked, checked)) {
            return;
        }
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = ViewDataBinding.safeUnbox(mChecked);
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxAttrChanged);
        }
    }
}
