/*
 * Binds a checklist row to a checked Boolean and an AllergyViewModel whose editing LiveData sets
 * checkbox visibility, divider color and hint padding. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 is the editing LiveData, 0x2 the view model, 0x4
 * checked and 0x8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import viewmodel.AllergyViewModel;

public class ChecklistItemBinding extends FieldRowBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id maps to its slot, 4
        // through 9, in the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362395, 4);
        sViewsWithIds.put(2131362397, 5);
        sViewsWithIds.put(2131362399, 6);
        sViewsWithIds.put(2131362396, 7);
        sViewsWithIds.put(2131362398, 8);
        sViewsWithIds.put(2131362400, 9);
    }
    
    // views
    private final RelativeLayout rootLayout;
    private final android.view.View divider;
    private long mDirtyFlags = -1;

    public ChecklistItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: 0 to 3 come from tagged views and 4 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ChecklistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the editing LiveData and slot 1
        // for the view model, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings, 0xc and 0xb, so the next
                // pass rebuilds every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and a
     * true result tells the base class that the change dirtied this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onViewModelChanged((AllergyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData editing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(AllergyViewModel fieldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Ids 90 and 151 go to the typed setters, and any other id returns false, meaning this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (151 == variableId) {
            setFieldModel((AllergyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setFieldModel(AllergyViewModel FieldModel) {
        // Registering the model in slot 1 makes its changes arrive through onFieldChange as
        // localFieldId 1, and a new model replaces the previous one in that slot.
        updateRegistration(1, FieldModel);
        this.mFieldModel = FieldModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.Boolean checked = this.mChecked;
        AllergyViewModel fieldModel = this.mFieldModel;
        LiveData fieldModelEditing = null;
        // values
        boolean checkedBoolean = false;
        boolean fieldModelEditingBoolean = false;
        int dividerColor = 0;
        float hintTextDimension = 0.0f;
        int visibilityViewVisibleViewGone = 0;

        // 0xc is checked (0x4) plus full invalidation (0x8). For example, after setChecked(true)
        // alone the flags are 0x4, so this block runs while the 0xb blocks are skipped and the
        // divider and hint keep their state.
        if ((dirtyFlags & 0xcL) != 0) {
            // read checked
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read fieldModel.editing
            fieldModelEditing = fieldModel != null ? fieldModel.getEditing() : null;
            // Slot 0 is re-registered on the current model's editing LiveData on every such pass,
            // so a swapped view model moves the observer to its own LiveData.
            updateLiveDataRegistration(0, fieldModelEditing);


            // read fieldModel.editing.getValue()
            fieldModelEditingBoolean = ViewDataBinding.safeUnbox(fieldModelEditing != null ? (Boolean) fieldModelEditing.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(fieldModelEditingBoolean) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }
            // divider color depends on the editing state
            dividerColor = ViewDataBinding.getColorFromResource(divider, fieldModelEditingBoolean ? 2131099930 : 2131099711);
            // read fieldModel.editing.getValue() ? View.VISIBLE : View.GONE
            visibilityViewVisibleViewGone = fieldModelEditingBoolean ? View.VISIBLE : View.GONE;
            // dimension applied to the hint text only while editing
            hintTextDimension = fieldModelEditingBoolean ? hintText.getResources().getDimension(2131165404) : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkBox.setVisibility(visibilityViewVisibleViewGone);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setPaddingStart(this.hintText, hintTextDimension);
        }
    }
}
