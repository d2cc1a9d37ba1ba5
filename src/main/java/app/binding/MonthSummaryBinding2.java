/*
 * Stores count, title and summary through setters that each set a dirty bit and schedule a rebind;
 * the view model is only kept for clicks. executeBindings fills the label from the title and the
 * value from the summary's total tests, and attaches the single click callback on a full rebind. A
 * click arrives through the generated OnClickListener, which calls onClick, and that passes the
 * stored count to the view model as the month.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.monthlyreport.TrendViewModel2;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import se.selnedor.asthmatuner.model.models.MonthSummary;

/**
 * One month cell of the year grid (listitem_month_asthma_distribution, included twelve times by
 * AsthmaMonthDistributionBinding, which gives each cell its month number as count and the month's
 * name as title). The label shows the title, the value the month's number of tests when a summary
 * is set; a click selects the cell's month in the view model. Dirty bits: 1 count, 2 title,
 * 4 summary, 8 view model, 16 full rebind.
 */
public class MonthSummaryBinding2 extends MonthSummaryBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Made once in the constructor and reused, so rebinding creates no new listeners.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public MonthSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonthSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.labelView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // OnClickListener hands source id 1 back to onClick as sourceId; onClick ignores it, since
        // this is the only callback.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 1, 136, 2 and 149 route to count, title, summary and view model; any other id
        // returns false.
        if (1 == variableId) {
            setCount((Integer) variable);
        } else if (136 == variableId) {
            setTitle((String) variable);
        } else if (2 == variableId) {
            setSummary((MonthSummary) variable);
        } else if (149 == variableId) {
            setViewModel((TrendViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer measure) {
        // Stored as byFrequency. No mask in executeBindings includes bit 0x1, so the count matters
        // only when onClick reads it.
        this.byFrequency = measure;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.byTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setSummary(MonthSummary summary) {
        this.byMonthSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /** Only stores the value: the cell reads it when clicked. */
    @Override
    public void setViewModel(TrendViewModel2 viewModel) {
        this.byViewModel = viewModel;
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
            mDirtyFlags = 0L;
        }
        // Fields are read after the flags are cleared, so a setter that runs now marks its bit
        // again for another pass.
        String title = this.byTitle;
        MonthSummary summary = this.byMonthSummary;
        String totalTests = null;
        // 0x14 is summary (0x4) or full rebind (0x10). A summary with 12 tests shows "12"; with a
        // null summary, totalTests stays null and the value text is set to null.
        if ((dirtyFlags & 0x14L) != 0 && summary != null) {
            totalTests = String.valueOf(summary.getTotalTests());
        }
        // 0x12 is title (0x2) or full rebind (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, totalTests);
        }
        // The callback never changes, so it is attached only on a full rebind, which the
        // constructor's invalidateAll makes sure of.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /** A click with no view model or month does nothing. */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        TrendViewModel2 viewModel = this.byViewModel;
        // The count is read at click time, so the latest setCount wins even if no rebind has run
        // since.
        Integer month = this.byFrequency;
        if (viewModel != null && month != null) {
            viewModel.selectMonth(month);
        }
    }
}
