/*
 * Draws a monthly report from MonthlyReportViewModel. For a primary month and an optional
 * comparison month it writes three percentage texts, a test count text and three bar weights. The
 * model is observed in local slot 1 and its monthlyReport LiveData in slot 0, so either of their
 * changes, or setModel, marks a dirty bit and schedules executeBindings. That pass reads the
 * current report value and formats every text from string resources, falling back to zeros when
 * the model, the report or a month is absent. Without a comparison month, its percentage texts are
 * hidden and its count text is replaced by a separate message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import se.selnedor.asthmatuner.R;

public class MonthlyReportBinding extends ListBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views looked up directly by id land in slots 15 to 21 of the 22-slot array. Slots 0 to 14
     * hold the root and the views tagged for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.secondBarLayout, 15);
        sViewsWithIds.put(R.id.secondBadgeLayout, 16);
        sViewsWithIds.put(R.id.standardText, 17);
        sViewsWithIds.put(R.id.percentLayout, 18);
        sViewsWithIds.put(R.id.firstGraphLayout, 19);
        sViewsWithIds.put(R.id.firstColumn, 20);
        sViewsWithIds.put(R.id.secondColumn, 21);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.ImageView compareControlledBar;
    private final android.widget.ImageView comparePartiallyControlledBar;
    private final android.widget.ImageView compareUncontrolledBar;
    private final android.widget.ImageView controlledBar;
    private final android.widget.ImageView partiallyControlledBar;
    private final android.widget.ImageView uncontrolledBar;

    /**
     * Bit 0x1 means the monthlyReport value changed, 0x2 means the model changed or was replaced,
     * and 0x4 means a full invalidate. The 0x8 and 0x10 bits are set only inside executeBindings,
     * to record whether a comparison month exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MonthlyReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MonthlyReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the monthlyReport LiveData and slot 1 for
        // the model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        this.cell1Text.setTag(null);
        this.cell2Text.setTag(null);
        this.cell3Text.setTag(null);
        // Slot 0 is the root ScrollView. Slots 5 to 7 are the primary month's bars and slots 12 to
        // 14 the comparison month's; each group is ordered uncontrolled, partially controlled,
        // controlled.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.compareControlledBar = (android.widget.ImageView) bindings[14];
        this.compareControlledBar.setTag(null);
        this.comparePartiallyControlledBar = (android.widget.ImageView) bindings[13];
        this.comparePartiallyControlledBar.setTag(null);
        this.compareUncontrolledBar = (android.widget.ImageView) bindings[12];
        this.compareUncontrolledBar.setTag(null);
        this.controlledBar = (android.widget.ImageView) bindings[7];
        this.controlledBar.setTag(null);
        this.partiallyControlledBar = (android.widget.ImageView) bindings[6];
        this.partiallyControlledBar.setTag(null);
        this.uncontrolledBar = (android.widget.ImageView) bindings[5];
        this.uncontrolledBar.setTag(null);
        this.valueText.setTag(null);
        this.cell4Text.setTag(null);
        this.cell5Text.setTag(null);
        this.cell6Text.setTag(null);
        this.cell7Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so this single bit makes executeBindings
                // recompute every text and bar.
                mDirtyFlags = 0x4L;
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
        // Id 149 matches the one setModel notifies. The cast throws ClassCastException if an
        // object of another type arrives.
        if (149 == variableId) {
            setModel((app.monthlyreport.MonthlyReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(app.monthlyreport.MonthlyReportViewModel Model) {
        // Registering in slot 1 moves observation to the new model, so changes from a replaced
        // model no longer reach onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 is the LiveData registered in executeBindings and 1 is the model from
        // setModel. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMonthlyReport((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModel((app.monthlyreport.MonthlyReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMonthlyReport(androidx.lifecycle.LiveData ModelMonthlyReport, int fieldId) {
        // Only field id 0 marks the report dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(app.monthlyreport.MonthlyReportViewModel Model, int fieldId) {
        // As with the LiveData, only field id 0 counts, so a change notified under a specific
        // property id leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.monthlyreport.MonthlyReportViewModel model = this.mModel;
        // Any of the three low bits sends the pass down the branch that reads the model. Nothing
        // outside that branch reads the model.
        long modelDirtyFlags = dirtyFlags & 0x7L;
        se.selnedor.asthmatuner.model.models.SingleMonth modelCompareMonth;
        int modelPrimaryMonthPercentControlled;
        boolean modelCompareMonthIsNull;
        java.lang.String compareUncontrolledText;
        java.lang.String comparePartiallyControlledText;
        java.lang.String compareControlledText;
        int modelPrimaryMonthPercentPartiallyControlled;
        int modelPrimaryMonthPercentUncontrolled;
        java.lang.String primaryUncontrolledText;
        java.lang.String primaryCountText;
        int modelCompareMonthPercentUncontrolled;
        int modelCompareMonthPercentPartiallyControlled;
        java.lang.String primaryPartiallyControlledText;
        java.lang.String primaryControlledText;
        int modelCompareMonthPercentControlled;
        boolean modelCompareMonthIsNotNull;

        if (modelDirtyFlags != 0) {
                // read model.monthlyReport
                androidx.lifecycle.LiveData modelMonthlyReport = null;
                if (model != null) {
                    modelMonthlyReport = model.getMonthlyReport();
                }
                // Registering again on every pass keeps slot 0 on the LiveData of the current
                // model, or on none when the model is null.
                updateLiveDataRegistration(0, modelMonthlyReport);

                se.selnedor.asthmatuner.model.models.MonthlyReport modelMonthlyReportGetValue = null;
                if (modelMonthlyReport != null) {
                    // LiveData.getValue returns null until a value has been set, and in that case
                    // the whole report renders as zeros.
                    modelMonthlyReportGetValue = (se.selnedor.asthmatuner.model.models.MonthlyReport) modelMonthlyReport.getValue();
                }

                se.selnedor.asthmatuner.model.models.SingleMonth modelPrimaryMonth = null;
                modelCompareMonth = null;
                if (modelMonthlyReportGetValue != null) {
                    modelPrimaryMonth = modelMonthlyReportGetValue.getPrimaryMonth();
                    modelCompareMonth = modelMonthlyReportGetValue.getCompareMonth();
                }

                int modelPrimaryMonthTotalCountTest = 0;
                modelPrimaryMonthPercentControlled = 0;
                modelPrimaryMonthPercentPartiallyControlled = 0;
                modelPrimaryMonthPercentUncontrolled = 0;
                // A missing primary month leaves its three percentages and its count at 0, so its
                // texts show 0 and its bars receive 0.
                if (modelPrimaryMonth != null) {
                    modelPrimaryMonthPercentControlled = modelPrimaryMonth.getPercentControlled();
                    modelPrimaryMonthPercentPartiallyControlled = modelPrimaryMonth.getPercentPartiallyControlled();
                    modelPrimaryMonthPercentUncontrolled = modelPrimaryMonth.getPercentUncontrolled();
                    modelPrimaryMonthTotalCountTest = modelPrimaryMonth.getTotalCountTest();
                }

                modelCompareMonthPercentUncontrolled = 0;
                modelCompareMonthPercentPartiallyControlled = 0;
                modelCompareMonthPercentControlled = 0;
                if (modelCompareMonth != null) {
                    modelCompareMonthPercentUncontrolled = modelCompareMonth.getPercentUncontrolled();
                    modelCompareMonthPercentPartiallyControlled = modelCompareMonth.getPercentPartiallyControlled();
                    modelCompareMonthPercentControlled = modelCompareMonth.getPercentControlled();
                }

                modelCompareMonthIsNotNull = (modelCompareMonth) != (null);
                modelCompareMonthIsNull = (modelCompareMonth) == (null);
            if(modelDirtyFlags != 0) {
                // Records the branch for the count text below: 0x8 when a comparison month exists,
                // 0x10 when it does not.
                if(modelCompareMonthIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Each int becomes a String before formatting, so the shared percentage resource must
            // take a string placeholder. For example, a percentControlled of 62 is passed as "62".
            primaryControlledText = java.lang.String.format(cell4Text.getResources().getString(2131952953), java.lang.String.valueOf(modelPrimaryMonthPercentControlled));
            primaryPartiallyControlledText = java.lang.String.format(cell5Text.getResources().getString(2131952953), java.lang.String.valueOf(modelPrimaryMonthPercentPartiallyControlled));
            primaryUncontrolledText = java.lang.String.format(cell7Text.getResources().getString(2131952953), java.lang.String.valueOf(modelPrimaryMonthPercentUncontrolled));
            primaryCountText = java.lang.String.format(cell6Text.getResources().getString(2131952080), java.lang.String.valueOf(modelPrimaryMonthTotalCountTest));
            // The comparison texts are built from zeros even when that month is null; showHide
            // below then receives a false flag for them.
            compareUncontrolledText = java.lang.String.format(cell3Text.getResources().getString(2131952953), java.lang.String.valueOf(modelCompareMonthPercentUncontrolled));
            comparePartiallyControlledText = java.lang.String.format(cell1Text.getResources().getString(2131952953), java.lang.String.valueOf(modelCompareMonthPercentPartiallyControlled));
            compareControlledText = java.lang.String.format(valueText.getResources().getString(2131952953), java.lang.String.valueOf(modelCompareMonthPercentControlled));
        }
        else {
            // Java requires these locals to be definitely assigned. With no 0x7 bit set, none of
            // them reaches a view, because the view updates below test the same mask.
            modelCompareMonth = null;
            comparePartiallyControlledText = null;
            compareControlledText = null;
            modelCompareMonthPercentControlled = 0;
            modelCompareMonthPercentUncontrolled = 0;
            modelCompareMonthIsNotNull = false;
            compareUncontrolledText = null;
            modelCompareMonthPercentPartiallyControlled = 0;
            modelPrimaryMonthPercentPartiallyControlled = 0;
            modelPrimaryMonthPercentUncontrolled = 0;
            modelPrimaryMonthPercentControlled = 0;
            primaryUncontrolledText = null;
            primaryCountText = null;
            primaryPartiallyControlledText = null;
            primaryControlledText = null;
            modelCompareMonthIsNull = false;
        }

        java.lang.String compareCountText;
        // Bit 0x8 is set only when a comparison month exists. For example, a month with 34 tests
        // gives the count resource formatted with "34".
        if ((dirtyFlags & 0x8L) != 0) {
            compareCountText = java.lang.String.format(cell2Text.getResources().getString(2131952080),
                    java.lang.String.valueOf(modelCompareMonth != null ? modelCompareMonth.getTotalCountTest() : 0));
        }
        else {
            compareCountText = null;
        }

        // without a comparison month the count text says there is nothing to compare
        if ((dirtyFlags & 0x7L) != 0) {
            // Bit 0x10 holds here, so the count format was skipped, and the null it left is
            // replaced by resource 2131952822.
            if (modelCompareMonthIsNull) {
                compareCountText = cell2Text.getResources().getString(2131952822);
            }
        }
        else {
            // With no 0x7 bit set, 0x8 was never set either, so this keeps a value that is already
            // null.
            compareCountText = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // cell2Text is never hidden because it shows either the comparison count or the
            // no-comparison message. The other three comparison texts follow
            // modelCompareMonthIsNotNull.
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.valueText, modelCompareMonthIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, compareControlledText);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.cell1Text, modelCompareMonthIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell1Text, comparePartiallyControlledText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell2Text, compareCountText);
            se.selnedor.asthmatuner.common.BindingUtilKt.showHide(this.cell3Text, modelCompareMonthIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell3Text, compareUncontrolledText);
            // Each month's three bars receive its three percentages; for example, 60, 30 and 10 go
            // straight to setLayoutWeight. A missing comparison month gives each of its bars 0.
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.compareUncontrolledBar, modelCompareMonthPercentUncontrolled);
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.comparePartiallyControlledBar, modelCompareMonthPercentPartiallyControlled);
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.compareControlledBar, modelCompareMonthPercentControlled);
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.uncontrolledBar, modelPrimaryMonthPercentUncontrolled);
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.partiallyControlledBar, modelPrimaryMonthPercentPartiallyControlled);
            se.selnedor.asthmatuner.common.BindingUtilKt.setLayoutWeight(this.controlledBar, modelPrimaryMonthPercentControlled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell4Text, primaryControlledText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell5Text, primaryPartiallyControlledText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell6Text, primaryCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cell7Text, primaryUncontrolledText);
        }
    }
}
