/*
 * Keeps a checked value, an AllergyViewModel and that model's editing LiveData, each with its own
 * dirty bit. Setters and observer callbacks only set bits and schedule a rebind. executeBindings
 * writes the checked state when 0x4 or 0x8 is set, and reads editing again into the checkbox's
 * enabled state when 0x1, 0x2 or 0x8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import se.selnedor.asthmatuner.R;
import viewmodel.AllergyViewModel;

/**
 * Binds listitem_allergy, one allergy of the patient's list: its checkbox shows whether the
 * patient has the allergy (checked) and can be changed only while the allergy view model is
 * editing. The row's owner sets the name. Dirty bits: 0x1 fieldModel.editing, 0x2 fieldModel,
 * 0x4 checked, 0x8 full rebind.
 */
public class LiveCheckBoxBindingImpl extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id (slot 2); the root and checkbox are found by their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.titleText, 2);
    }

    public final AppCompatCheckBox checkBox;
    public final TextView titleText;
    private final RelativeLayout rootLayout;
    protected AllergyViewModel mFieldModel;
    protected Boolean mChecked;
    private long mDirtyFlags = -1L;

    public LiveCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the editing LiveData, 1 for the view model.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 90 routes to setChecked and 151 to setFieldModel; any other id returns false.
        if (90 == variableId) {
            setChecked((Boolean) variable);
        } else if (151 == variableId) {
            setFieldModel((AllergyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public AllergyViewModel getFieldModel() {
        return mFieldModel;
    }

    public void setFieldModel(AllergyViewModel fieldModel) {
        // Registering before storing moves slot 1's observer to the new model, or drops it on
        // null, so the model's own changes reach onFieldChange as slot 1.
        updateRegistration(1, fieldModel);
        this.mFieldModel = fieldModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0, BR._all) on slots 0 or 1 count; anything else
        // leaves the flags alone and returns false.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        // 0xc is checked (0x4) or full rebind (0x8); safeUnbox turns a null checked into false, so
        // the box is shown unchecked.
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnbox(mChecked));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData editing = mFieldModel != null ? mFieldModel.getEditing() : null;
            // Points slot 0 at the current model's editing LiveData, or clears it when there is no
            // model, so later editing changes set bit 0x1.
            updateLiveDataRegistration(0, editing);
            // A missing model, LiveData or value unboxes to false, leaving the checkbox disabled.
            this.checkBox.setEnabled(safeUnbox(editing != null ? (Boolean) editing.getValue() : null));
        }
    }
}
