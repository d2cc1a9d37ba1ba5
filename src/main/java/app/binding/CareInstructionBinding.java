/*
 * Binds a care-instruction screen. Each of six setters stores its value and sets one dirty bit,
 * and executeBindings later writes only the changed values into the views. Every setter marks its
 * bit under the object lock, notifies the matching property id and then requests a rebind.
 * setVariable routes generic ids to those same setters. Bit 0x40 is the full-refresh bit:
 * invalidateAll sets it and every mask tested in executeBindings includes it, so the first pass
 * after construction updates every view. The view fields come from the slot array that mapBindings
 * fills from the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.common.views.PercentBar;
import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.model.models.CareInstruction;
import se.selnedor.asthmatuner.model.models.ToolInstruction;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Most views go to TreatmentPlanBinding through its constructor; the four private final fields
 * below hold the views that only this class keeps.
 */
public class CareInstructionBinding extends TreatmentPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view resource ids to slot indexes in the array that mapBindings fills; the listed ids
     * cover slots 15 to 25.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362261, 15);
        sViewsWithIds.put(2131362888, 16);
        sViewsWithIds.put(2131362056, 17);
        sViewsWithIds.put(2131362065, 18);
        sViewsWithIds.put(2131362025, 19);
        sViewsWithIds.put(2131363168, 20);
        sViewsWithIds.put(2131362834, 21);
        sViewsWithIds.put(2131362179, 22);
        sViewsWithIds.put(2131363166, 23);
        sViewsWithIds.put(2131362181, 24);
        sViewsWithIds.put(2131362737, 25);
    }

    public CareInstructionBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The array length 26 is one past the highest slot used, 25.
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    private CareInstructionBinding(DataBindingComponent component, View root, Object[] objects) {
        // Passes the slot views to the parent in its parameter order, with zero observable local
        // fields.
        super(component, root, 0
                , (TextView) objects[19]
                , (RelativeLayout) objects[17]
                , (TextView) objects[18]
                , (RelativeLayout) objects[3]
                , (TextView) objects[6]
                , (TextView) objects[4]
                , (TextView) objects[22]
                , (TextView) objects[24]
                , (ImageView) objects[10]
                , (PercentCircle) objects[15]
                , (TextView) objects[1]
                , (TextView) objects[2]
                , (Button) objects[9]
                , (TextView) objects[25]
                , (PercentBar) objects[21]
                , (ProgressBar) objects[14]
                , (ImageView) objects[16]
                , (Button) objects[13]
                , (TextView) objects[23]
                , (RelativeLayout) objects[11]
                , (TextView) objects[20]
                , (TextView) objects[5]
        );
        // Resets the tag of each mapped view to null once mapBindings has located it.
        this.headerLayout.setTag(null);
        this.messageTitle.setTag(null);
        this.headerTitle.setTag(null);
        this.imageView.setTag(null);
        // The root and slots 7, 8 and 12 are views the parent does not receive, so this class
        // keeps them in its own fields.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.resultLayout = (RelativeLayout) objects[12];
        this.resultLayout.setTag(null);
        this.statusIcon2 = (ImageView) objects[7];
        this.statusIcon2.setTag(null);
        this.titleText = (TextView) objects[8];
        this.titleText.setTag(null);
        this.title.setTag(null);
        this.footerView.setTag(null);
        this.switchOffButton.setTag(null);
        this.loadingBar.setTag(null);
        this.switchOnButton.setTag(null);
        this.footerLayout.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every view,
        // including the double-click guards.
        invalidateAll();
    }

    private final RelativeLayout rootLayout;
    private final ImageView statusIcon2;
    private final TextView titleText;

    /**
     * Bits of pending change: 0x1 action plan, 0x2 diagnosis, 0x4 care instruction, 0x8 resource,
     * 0x10 care message, 0x20 treatment, 0x40 full refresh. The constructor's call to
     * invalidateAll replaces the -1 starting value.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout resultLayout;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setActionPlanModeActive((Boolean) variable);
        } else
        if (68 == variableId) {
            setDiagnosisModeActive((Boolean) variable);
        } else
        if (11 == variableId) {
            setCareInstruction((CareInstruction) variable);
        } else
        if (82 == variableId) {
            setResource((OldResource) variable);
        } else
        if (66 == variableId) {
            setCareMessage((String) variable);
        } else
        if (73 == variableId) {
            setTreatmentModeActive((Boolean) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x4 under the lock. A pass that snapshots the bits
     * later therefore sees the new value, or the bit stays set for the next pass. Every setter
     * below uses the same order.
     */
    @Override
    public void setCareInstruction(@Nullable CareInstruction CareInstruction) {
        this.mCareInstruction = CareInstruction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the formatted title text.
     */
    @Override
    public void setCareMessage(@Nullable String CareMessage) {
        this.mCareMessage = CareMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Bit 0x2 shows either the header, image, off button and footer layout, or the result layout
     * instead.
     */
    @Override
    public void setDiagnosisModeActive(@Nullable Boolean DiagnosisModeActive) {
        this.mDiagnosisModeActive = DiagnosisModeActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Bit 0x20 shows either the message title, header title and label, or the status icon and
     * title text instead.
     */
    @Override
    public void setTreatmentModeActive(@Nullable Boolean TreatmentModeActive) {
        this.mTreatmentModeActive = TreatmentModeActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the loading bar and the on button's text color.
     */
    @Override
    public void setResource(@Nullable OldResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Bit 0x1 drives the footer view's text and tint colors.
     */
    @Override
    public void setActionPlanModeActive(@Nullable Boolean ActionPlanModeActive) {
        this.mActionPlanModeActive = ActionPlanModeActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so every change arrives through the setters, and this
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads each stored value once. A setter
     * that runs after the copy sets its bit again and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each value below is computed only when its own bit or the full-refresh bit is set. It is
        // written to views only under that same mask, so the 0 and false defaults in the else
        // branches never reach a view.
        Boolean actionPlanModeActive = this.mActionPlanModeActive;
        Boolean diagnosisModeActive = this.mDiagnosisModeActive;
        CareInstruction careInstruction = this.mCareInstruction;
        OldResource resource = this.mResource;
        String careMessage = this.mCareMessage;
        Boolean treatmentModeActive = this.mTreatmentModeActive;
        long actionPlanFlags = dirtyFlags & 0x41L;
        int timestampTextColor;
        int timestampTintColor;
        if (actionPlanFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset action-plan mode picks the
            // second color of each pair.
            boolean actionPlanModeActiveValue = ViewDataBinding.safeUnbox(actionPlanModeActive);
            if (actionPlanFlags != 0L) {
                dirtyFlags |= actionPlanModeActiveValue ? 4352L : 2176L;
            }
            timestampTextColor = ViewDataBinding.getColorFromResource(this.footerView,
                    actionPlanModeActiveValue ? 2131099964 : 2131099963);
            timestampTintColor = ViewDataBinding.getColorFromResource(this.footerView,
                    actionPlanModeActiveValue ? 2131099944 : 2131099942);
        } else {
            timestampTintColor = 0;
            timestampTextColor = 0;
        }
        boolean diagnosisModeActiveValue;
        boolean notDiagnosisModeActive;
        if ((dirtyFlags & 0x42L) != 0L) {
            diagnosisModeActiveValue = ViewDataBinding.safeUnbox(diagnosisModeActive);
            // The negation is computed once and reused for the four views that show outside
            // diagnosis mode.
            notDiagnosisModeActive = ViewDataBinding.safeUnbox(!diagnosisModeActiveValue);
        } else {
            diagnosisModeActiveValue = false;
            notDiagnosisModeActive = false;
        }
        String titleTextValue = null;
        String tip;
        boolean showTip;
        if ((dirtyFlags & 0x44L) != 0L) {
            ToolInstruction diagnosisInstruction;
            // A null care instruction, or one with no diagnosis instruction, leaves tip null and
            // showTip false, which hides the tip view.
            if (careInstruction != null) {
                diagnosisInstruction = careInstruction.getDiagnosisInstruction();
            } else {
                diagnosisInstruction = null;
            }
            Boolean showTipValue;
            if (diagnosisInstruction != null) {
                showTipValue = diagnosisInstruction.getShowTip();
                tip = diagnosisInstruction.getTip();
            } else {
                tip = null;
                showTipValue = null;
            }
            // A null getShowTip result unboxes to false.
            showTip = ViewDataBinding.safeUnbox(showTipValue);
        } else {
            tip = null;
            showTip = false;
        }
        long resourceFlags = dirtyFlags & 0x48L;
        boolean loading;
        int secondaryButtonTextColor;
        if (resourceFlags != 0L) {
            // Loading is true only for status LOADING. A null resource gives a null status, which
            // counts as not loading and hides the loading bar.
            loading = (resource != null ? resource.getStatus() : null) == OldResource.Status.LOADING;
            if (resourceFlags != 0L) {
                dirtyFlags |= loading ? 1024L : 512L;
            }
            secondaryButtonTextColor = ViewDataBinding.getColorFromResource(this.switchOnButton,
                    loading ? 2131099967 : 2131099929);
        } else {
            loading = false;
            secondaryButtonTextColor = 0;
        }
        long careMessageFlags = dirtyFlags & 0x50L;
        if (careMessageFlags != 0L) {
            // The first name taken from the care message is the only argument to the resource
            // format string, and the result becomes the titleText text.
            Object[] formatArgs = {UIUtilsKt.getFirstName(careMessage)};
            titleTextValue = String.format(this.titleText.getResources().getString(2131953713), formatArgs);
        }
        long treatmentFlags = dirtyFlags & 0x60L;
        boolean treatmentModeActiveValue;
        boolean notTreatmentModeActive;
        if (treatmentFlags != 0L) {
            treatmentModeActiveValue = ViewDataBinding.safeUnbox(treatmentModeActive);
            notTreatmentModeActive = ViewDataBinding.safeUnbox(!treatmentModeActiveValue);
        } else {
            treatmentModeActiveValue = false;
            notTreatmentModeActive = false;
        }
        // In diagnosis mode the result layout is shown and the other four views are hidden;
        // outside it the reverse holds. Example: diagnosis true gives notDiagnosisModeActive
        // false, so the header, image, off button and footer are hidden.
        if ((dirtyFlags & 0x42L) != 0L) {
            BindingUtilKt.showHide(this.headerLayout, notDiagnosisModeActive);
            BindingUtilKt.showHide(this.imageView, notDiagnosisModeActive);
            BindingUtilKt.showHide(this.resultLayout, diagnosisModeActiveValue);
            BindingUtilKt.showHide(this.switchOffButton, notDiagnosisModeActive);
            BindingUtilKt.showHide(this.footerLayout, notDiagnosisModeActive);
        }
        if (treatmentFlags != 0L) {
            // Treatment mode shows statusIcon2 and titleText and hides the message title, header
            // title and label. A null mode counts as false and gives the reverse.
            BindingUtilKt.showHide(this.messageTitle, notTreatmentModeActive);
            BindingUtilKt.showHide(this.headerTitle, notTreatmentModeActive);
            BindingUtilKt.showHide(this.statusIcon2, treatmentModeActiveValue);
            BindingUtilKt.showHide(this.titleText, treatmentModeActiveValue);
            BindingUtilKt.showHide(this.labelView, notTreatmentModeActive);
        }
        if (careMessageFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // The tip view's visibility and text change together, both taken from the diagnosis
            // instruction.
            BindingUtilKt.showHide(this.title, showTip);
            TextViewBindingAdapter.setText(this.title, tip);
        }
        if ((0x41L & dirtyFlags) != 0L) {
            // background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.footerView.setBackgroundTintList(Converters.convertColorToColorStateList(timestampTintColor));
            }
            this.footerView.setTextColor(timestampTextColor);
        }
        // The double-click guards are installed only on a full refresh, never when a single
        // variable changes.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingUtilKt.preventDoubleClick(this.switchOffButton, true);
            BindingUtilKt.preventDoubleClick(this.switchOnButton, true);
            BindingUtilKt.preventDoubleClick(this.footerLayout, true);
        }
        // The loading bar shows only while loading, and the on button's text color switches at the
        // same time.
        if ((dirtyFlags & 0x48L) != 0L) {
            BindingUtilKt.showHide(this.loadingBar, loading);
            this.switchOnButton.setTextColor(secondaryButtonTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including the full-refresh bit.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x40 instead of OR-ing it in. This is enough because every mask
        // in executeBindings includes 0x40.
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
