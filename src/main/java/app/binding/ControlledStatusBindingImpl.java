/*
 * Binds a status screen from three variables: a controlled flag, a StatusViewModel item and an
 * OldResource. These drive a title, three nested treatment rows, three tip rows and a progress
 * bar. Setters and change callbacks only store values and OR bits into mDirtyFlags under the
 * object lock, then ask for a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. Three LiveData Booleans read from the item are
 * observed under local field ids 4, 6 and 7, so their changes re-enter through onFieldChange.
 * Every pass ends by running the nested bindings' own pending work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;
import viewmodel.StatusViewModel;

public class ControlledStatusBindingImpl extends ControlledStatusBinding  {

    /**
     * Describes which nested layouts sit inside which parent slot of the 14-slot bindings array:
     * slot 1 hosts slots 6 and 7, slot 2 hosts 8 and 9, and slot 3 hosts 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"treatment_layout", "controlled_tip_layout"},
            new int[] {6, 7},
            new int[] {R.layout.treatment_layout, R.layout.controlled_tip_layout});
        sIncludes.setIncludes(2, 
            new String[] {"treatment_layout", "partially_controlled_tip_layout"},
            new int[] {8, 9},
            new int[] {R.layout.treatment_layout, R.layout.partially_controlled_tip_layout});
        sIncludes.setIncludes(3, 
            new String[] {"treatment_layout", "uncontrolled_tip_layout"},
            new int[] {10, 11},
            new int[] {R.layout.treatment_layout, R.layout.uncontrolled_tip_layout});
        // These views are found by id rather than by tag: tipContainer lands in slot 12 and
        // actionButton in slot 13. Slots 0, 4 and 5 are found by tag and read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipContainer, 12);
        sViewsWithIds.put(R.id.actionButton, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This nested binding from slot 11 is kept here because the superclass has no field for it. It
     * is still invalidated, checked for pending work, given the lifecycle owner and executed along
     * with the other five nested bindings.
     */
    @NonNull
    private final ExpandableItemBinding mboundView11;
    /**
     * The progress bar from slot 5, which executeBindings passes to showHide together with the
     * loading test on the resource status.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ControlledStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slots that the private
        // constructor casts. The count of 14 must match sIncludes and the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControlledStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, ids 0 to 8 in onFieldChange. Views go to
        // the superclass in its parameter order, so each slot must line up with that order; a
        // wrong slot either fails the cast or puts a view in the wrong field.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (TipBinding) bindings[7]
            , (TreatmentLevelBinding3) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (ToggleRowBinding) bindings[9]
            , (TreatmentLevelBinding3) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (TreatmentLevelBinding3) bindings[10]
            );
        // Bound views carry layout tags only so mapBindings can find them, and those tags are
        // cleared once the views are held in fields.
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        // setContainedBinding attaches each nested binding to this one, so a rebind a nested
        // binding requests is routed through this binding's pass.
        setContainedBinding(this.controlledTipLayout);
        setContainedBinding(this.treatmentLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ExpandableItemBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.secondaryLayout.setTag(null);
        setContainedBinding(this.partiallyControlledTipLayout);
        setContainedBinding(this.secondTreatmentLayout);
        this.footerLayout.setTag(null);
        setContainedBinding(this.thirdTreatmentLayout);
        setRootTag(root);
        // The binding starts with every input marked dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each input mask in executeBindings includes 0x800, so this one bit forces every
                // block to run, and the fixed top and bottom block runs only for it. Assigning
                // rather than OR-ing drops earlier bits, whose blocks 0x800 already triggers.
                mDirtyFlags = 0x800L;
        }
        // Nested bindings keep their own dirty state, so a full refresh has to reach each of them
        // as well.
        treatmentLayout.invalidateAll();
        controlledTipLayout.invalidateAll();
        secondTreatmentLayout.invalidateAll();
        partiallyControlledTipLayout.invalidateAll();
        thirdTreatmentLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if this binding or any of its six nested bindings still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (treatmentLayout.hasPendingBindings()) {
            return true;
        }
        if (controlledTipLayout.hasPendingBindings()) {
            return true;
        }
        if (secondTreatmentLayout.hasPendingBindings()) {
            return true;
        }
        if (partiallyControlledTipLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdTreatmentLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell that this binding has no such variable.
        boolean variableSet = true;
        if (49 == variableId) {
            setControlled((Boolean) variable);
        }
        else if (149 == variableId) {
            setItem((StatusViewModel) variable);
        }
        else if (82 == variableId) {
            setResource((OldResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlled(@Nullable Boolean Controlled) {
        // Bit 0x200 re-runs the title and divider block and all three tip-visibility blocks,
        // because tip visibility depends on controlled.
        this.mControlled = Controlled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable OldResource Resource) {
        // Bit 0x400 feeds only the progress-bar block, through mask 0xc00.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable StatusViewModel Item) {
        // This ties the new item to local field 8, so a property change on the item reaches
        // onItemChanged and sets the same 0x100 bit as this setter.
        updateRegistration(8, Item); 
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1 << n; for example, id 4 (the tip LiveData)
        // sets 0x10 and id 8 sets 0x100. Only a BR._all notification marks anything, and any other
        // field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFirstTreatmentChanged((TreatmentLevelBinding3) object, fieldId);
            case 1 :
                return onTreatmentChanged((TreatmentLevelBinding3) object, fieldId);
            case 2 :
                return onPartiallyControlledTipChanged((ToggleRowBinding) object, fieldId);
            case 3 :
                return onSecondTreatmentChanged((TreatmentLevelBinding3) object, fieldId);
            case 4 :
                return onTipValueChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onControlledTipChanged((TipBinding) object, fieldId);
            case 6 :
                return onTreatmentValueChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onPartialValueChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onItemChanged((StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTreatmentChanged(TreatmentLevelBinding3 TreatmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTreatmentChanged(TreatmentLevelBinding3 TreatmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPartiallyControlledTipChanged(ToggleRowBinding PartiallyControlledTipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTreatmentChanged(TreatmentLevelBinding3 TreatmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipValueChanged(androidx.lifecycle.LiveData ItemTipValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onControlledTipChanged(TipBinding ControlledTipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTreatmentValueChanged(androidx.lifecycle.LiveData ItemTreatmentValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPartialValueChanged(androidx.lifecycle.LiveData ItemPartialValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(StatusViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nested bindings need the same owner to observe their own LiveData; without these calls
        // only this binding's LiveData would drive updates.
        super.setLifecycleOwner(lifecycleOwner);
        treatmentLayout.setLifecycleOwner(lifecycleOwner);
        controlledTipLayout.setLifecycleOwner(lifecycleOwner);
        secondTreatmentLayout.setLifecycleOwner(lifecycleOwner);
        partiallyControlledTipLayout.setLifecycleOwner(lifecycleOwner);
        thirdTreatmentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter running while views
            // update sets fresh bits and starts another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean controlled = mControlled;
        StatusViewModel item = mItem;
        OldResource resource = mResource;
        java.lang.String controlledTitle = null;
        java.lang.Boolean itemTipValueValue = null;
        java.lang.Boolean itemTreatmentValueValue = null;
        java.lang.Boolean itemPartialValueValue = null;
        boolean safeUnboxItemTipValue = false;
        boolean safeUnboxItemTreatmentValue = false;
        boolean safeUnboxItemPartialValue = false;
        boolean resourceStatusLOADING = false;
        boolean controlledNot = false;

        // Mask 0xa00 is controlled (0x200) or full refresh (0x800). safeUnbox turns null into
        // false, so a null controlled picks the partially controlled advice text and sets branch
        // bit 0x4000.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read safeUnbox(controlled)
                boolean safeUnboxControlled = androidx.databinding.ViewDataBinding.safeUnbox(controlled);
                if ((dirtyFlags & 0xa00L) != 0) {
                    if(safeUnboxControlled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                controlledTitle = titleText.getResources().getString(safeUnboxControlled ? R.string.take_controlled_advice : R.string.take_partially_controlled_advice);
        }
        // Mask 0xbd0 joins full refresh, controlled, item and the three LiveData bits. Each inner
        // mask adds its own LiveData bit to full refresh, controlled and item.
        if ((dirtyFlags & 0xbd0L) != 0) {

                if ((dirtyFlags & 0xb10L) != 0) {
                        LiveData itemTipValue = null;
                        if (item != null) {
                            // read item.tipValue
                            itemTipValue = item.partiallyControlledVisible();
                        }
                        // This re-registers field 4 on the LiveData returned now, so swapping the
                        // item moves observation to the new one. With a null item nothing is
                        // observed and the value stays null.
                        updateLiveDataRegistration(4, itemTipValue);

                        if (itemTipValue != null) {
                            // read item.tipValue.value
                            itemTipValueValue = (java.lang.Boolean) itemTipValue.getValue();
                        }

                    // read safeUnbox(item.tipValue.value)
                    safeUnboxItemTipValue = androidx.databinding.ViewDataBinding.safeUnbox(itemTipValueValue);
                    // Branch bits 0x2000 (true) and 0x1000 (false) record which way the value
                    // went; only the true bits take part in mask 0xa2000 below.
                    if((dirtyFlags & 0xb10L) != 0) {
                        if(safeUnboxItemTipValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // The same steps apply to the controlledVisible LiveData, under field id 6 and bit
                // 0x40, with branch bits 0x20000 and 0x10000.
                if ((dirtyFlags & 0xb40L) != 0) {
                        LiveData itemTreatmentValue = null;
                        if (item != null) {
                            // read item.treatmentValue
                            itemTreatmentValue = item.controlledVisible();
                        }
                        updateLiveDataRegistration(6, itemTreatmentValue);

                        if (itemTreatmentValue != null) {
                            // read item.treatmentValue.value
                            itemTreatmentValueValue = (java.lang.Boolean) itemTreatmentValue.getValue();
                        }

                    // read safeUnbox(item.treatmentValue.value)
                    safeUnboxItemTreatmentValue = androidx.databinding.ViewDataBinding.safeUnbox(itemTreatmentValueValue);
                    if((dirtyFlags & 0xb40L) != 0) {
                        if(safeUnboxItemTreatmentValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // The same steps apply to the uncontrolledVisible LiveData, under field id 7 and
                // bit 0x80, with branch bits 0x80000 and 0x40000.
                if ((dirtyFlags & 0xb80L) != 0) {
                        LiveData itemPartialValue = null;
                        if (item != null) {
                            // read item.partialValue
                            itemPartialValue = item.uncontrolledVisible();
                        }
                        updateLiveDataRegistration(7, itemPartialValue);

                        if (itemPartialValue != null) {
                            // read item.partialValue.value
                            itemPartialValueValue = (java.lang.Boolean) itemPartialValue.getValue();
                        }

                    // read safeUnbox(item.partialValue.value)
                    safeUnboxItemPartialValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPartialValueValue);
                    if((dirtyFlags & 0xb80L) != 0) {
                        if(safeUnboxItemPartialValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
        }
        // With a null resource the comparison becomes null == LOADING, which is false, so the
        // progress bar gets false instead of an exception.
        if ((dirtyFlags & 0xc00L) != 0) {
                // read resource?.status == LOADING
                resourceStatusLOADING = ((resource != null) ? (resource.getStatus()) : null) == OldResource.Status.LOADING;
        }
        // Mask 0xa2000 is the three true-branch bits, so controlledNot is computed only when at
        // least one LiveData value is true. Otherwise it stays false, which changes nothing
        // because every tip flag is already false in that case.
        if ((dirtyFlags & 0xa2000L) != 0) {
                // read !safeUnbox(controlled)
                boolean safeUnboxControlled = androidx.databinding.ViewDataBinding.safeUnbox(controlled);
                if ((dirtyFlags & 0xa00L) != 0) {
                    if(safeUnboxControlled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                controlledNot = !safeUnboxControlled;
        }
        // each tip is shown only when not controlled and its value is set
        boolean partiallyControlledTipVisible = ((dirtyFlags & 0xb10L) != 0 && safeUnboxItemTipValue) ? controlledNot : false;
        // For example, controlled false and a controlledVisible value of true set 0x20000 and make
        // controlledNot true, so the controlled tip is visible. A null value unboxes to false and
        // hides it.
        boolean controlledTipVisible = ((dirtyFlags & 0xb40L) != 0 && safeUnboxItemTreatmentValue) ? controlledNot : false;
        boolean uncontrolledTipVisible = ((dirtyFlags & 0xb80L) != 0 && safeUnboxItemPartialValue) ? controlledNot : false;

        // The three treatment rows receive the raw controlled Boolean, possibly null, while the
        // title uses its unboxed value.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, controlledTitle);
            this.treatmentLayout.setShowDivider(controlled);
            this.secondTreatmentLayout.setShowDivider(controlled);
            this.thirdTreatmentLayout.setShowDivider(controlled);
        }
        if ((dirtyFlags & 0xb40L) != 0) {
            this.controlledTipLayout.setVisible(controlledTipVisible);
        }
        // Only the full refresh reaches this block, so the top and bottom flags of all three
        // treatment rows are fixed at false and never resent on later changes.
        if ((dirtyFlags & 0x800L) != 0) {
            treatmentLayout.setShowTop(false);
            treatmentLayout.setShowBottom(false);
            secondTreatmentLayout.setShowTop(false);
            secondTreatmentLayout.setShowBottom(false);
            thirdTreatmentLayout.setShowTop(false);
            thirdTreatmentLayout.setShowBottom(false);
        }
        // Mask 0x940 leaves out controlled because showSecond receives the raw LiveData value,
        // which may be null, and that value does not depend on controlled.
        if ((dirtyFlags & 0x940L) != 0) {
            this.treatmentLayout.setShowSecond(itemTreatmentValueValue);
        }
        if ((dirtyFlags & 0xb80L) != 0) {
            this.mboundView11.setExpanded(uncontrolledTipVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingUtilKt.showHide(this.mboundView5, resourceStatusLOADING);
        }
        // The partially controlled tip row gets its computed flag through setSelected rather than
        // through a visibility setter.
        if ((dirtyFlags & 0xb10L) != 0) {
            this.partiallyControlledTipLayout.setSelected(partiallyControlledTipVisible);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            this.secondTreatmentLayout.setShowSecond(itemTipValueValue);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.thirdTreatmentLayout.setShowSecond(itemPartialValueValue);
        }
        // Nested bindings run their pending work here, after their variables were set above, so
        // the changes show in this pass instead of waiting for a separate rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(treatmentLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(controlledTipLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondTreatmentLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(partiallyControlledTipLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdTreatmentLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
