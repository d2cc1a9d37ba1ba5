/*
 * Registers the model's editMode LiveData as local field 0, so a change to it marks dirty bit 0x1
 * and triggers a rebind; setting a new model marks 0x2. executeBindings reads and clears the bits
 * under the lock, then sets the check box enabled from the current edit-mode value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.selnedor.asthmatuner.R;
import view.profile.ProfileEditViewModel;

/**
 * Binds checkbox_layout, one allergy row of the profile form: the row's owner sets the label and
 * the check; the check box can be changed only while the profile is in edit mode. Dirty bits: 0x1
 * checkBoxModel.editMode, 0x2 checkBoxModel, 0x4 full rebind.
 */
public class CheckboxLayoutBindingImpl extends CheckBoxBindingBase {
    /**
     * Maps the title and check box ids to binding indices 1 and 2; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CheckboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the total view count, indices 0 to 2, which the casts in the private constructor
        // follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CheckboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed slot is the editMode LiveData.
        super(bindingComponent, root, 1, (CheckBox) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (151 != variableId) {
            return false;
        }
        setCheckBoxModel((ProfileEditViewModel) variable);
        return true;
    }

    @Override
    public void setCheckBoxModel(ProfileEditViewModel model) {
        this.checkBoxModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 marks dirty; any other change returns false and leaves the
        // flags as they are.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> editMode = checkBoxModel != null ? checkBoxModel.getEditMode() : null;
            // Registering again on each pass moves observation to the current model's LiveData, so
            // a replaced model no longer drives the box.
            updateLiveDataRegistration(0, editMode);
            // safeUnbox gives false for a missing model, LiveData or value, which disables the
            // box; for example, editMode holding true enables it.
            this.checkBox.setEnabled(safeUnbox(editMode != null ? editMode.getValue() : null));
        }
    }
}
