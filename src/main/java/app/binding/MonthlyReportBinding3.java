/*
 * Binds a monthly report view model to a scroll view holding a subtitle, a percentage line, a pie
 * chart and a footer. setChartData stores the model and observes it as field 1. executeBindings
 * then fetches the model's monthly report LiveData, observes it as field 0, and derives every text
 * from the report's compare month. A change on either observed field arrives through
 * onFieldChange, sets a dirty bit and leads to another executeBindings pass. The dirty mask is
 * read and cleared under the object lock before any view is touched, so bits set by a later change
 * survive for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.monthlyreport.MonthlyReportBindingsKt;
import app.monthlyreport.MonthlyReportViewModel;

import com.github.mikephil.charting.charts.PieChart;

import se.selnedor.asthmatuner.common.UIUtilsKt;
import se.selnedor.asthmatuner.model.models.MonthlyReport;
import se.selnedor.asthmatuner.model.models.SingleMonth;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MonthlyReportBinding3 extends ChartBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // Dirty bits: 1 report live data, 2 view model, 4 full rebind; 8-64 select the text branches
    private long mDirtyFlags;
    private final ScrollView scrollView;
    public MonthlyReportBinding3(DataBindingComponent bindingComponent, View v) {
        // 9 is the number of view slots mapBindings fills, from layout tags plus the ids listed in
        // sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 9, sIncludes, sViewsWithIds));
    }
    
    private MonthlyReportBinding3(DataBindingComponent bindingComponent, View v, Object[] objects) {
        // The 2 reserves two observed-field slots, matching ids 0 (report LiveData) and 1 (view
        // model) in onFieldChange.
        super(bindingComponent, v, 2, (TextView) objects[7],
                (TextView) objects[4], (TextView) objects[6],
                (TextView) objects[8], (TextView) objects[3],
                (PieChart) objects[2], (RelativeLayout) objects[5],
                (TextView) objects[1]);
        // invalidateAll below replaces this with bit 4 alone, so the first pass runs every branch
        // guarded by mask 7.
        this.mDirtyFlags = -1;
        this.footerView.setTag(null);
        this.percentView.setTag(null);
        this.pieChart.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        SingleMonth compareMonth;
        long j;
        String str;
        boolean hasNodata;
        MonthlyReport report;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MonthlyReportViewModel monthlyReportViewModel = this.chartData;
        // Any of bits 1, 2 or 4 means the LiveData or its source may have changed, so it is
        // fetched again and re-registered in slot 0, keeping only the current LiveData observed.
        if ( (j & 7) != 0) {
            LiveData<?> data = monthlyReportViewModel != null ? monthlyReportViewModel.getMonthlyReport() : null;
            updateLiveDataRegistration(0, data);
            report = data != null ? (MonthlyReport) data.getValue() : null;
            if (report != null) {
                compareMonth = report.getCompareMonth();
            } else {
                compareMonth = null;
            }
            // With no model, no LiveData value or no compare month, hasNodata is true; for example
            // a null report gives a null compareMonth and so hasNodata is true.
            hasNodata = compareMonth == null;
            if ( (j & 7) != 0) {
                // 80 sets bits 16 and 64 and 40 sets bits 8 and 32; only bit 32 is read
                // afterwards, so the average text is built only when a compare month exists.
                j |= hasNodata ? 80 : 40;
            }
            str = subtitleView.getResources().getString(hasNodata ? 2131952822 : 2131951756);
        } else {
            report = null;
            str = null;
            compareMonth = null;
            hasNodata = false;
        }
        // Example: with a compare month whose average is 2.5, the value goes through
        // toLocaleString and is placed into the format string; with no compare month bit 32 is
        // absent and str3 stays null.
        if ( (j & 32) != 0) {
            String averageValue = UIUtilsKt.toLocaleString(compareMonth != null ? compareMonth.getAverageSymptomsCount() : 0.0f);
            str3 = String.format(percentView.getResources().getString(2131951757), averageValue);
        } else {
            str3 = null;
        }
        if ( (j & 7) != 0) {
            // The no-data case shows a fixed string in place of the formatted average.
            str2 = hasNodata ? percentView.getResources().getString(2131952042) : str3;
        } else {
            str2 = null;
        }
        if ( (j & 7) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
            TextViewBindingAdapter.setText(this.percentView, str2);
            // report can be null here when there is no view model or the LiveData holds no value;
            // the chart call also receives titleView.
            MonthlyReportBindingsKt.setSymptomsChart(this.pieChart, this.titleView, report);
            MonthlyReportBindingsKt.setSymptomsText(this.footerView, report);
        }
    }

    /**
     * Only notifications with id 0 count; any other id returns false, so the change is not
     * handled.
     */
    private boolean onViewModelChanged(MonthlyReportViewModel monthlyReportViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int bindingComponent) {
        // Field ids follow the registration order: 0 is the report LiveData and 1 is the view
        // model.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((androidx.lifecycle.LiveData) obj, bindingComponent);
            case 1:
                return onViewModelChanged((MonthlyReportViewModel) obj, bindingComponent);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 149 is the only variable id this binding accepts, and it is the id setChartData
        // announces.
        if (149 != i) {
            return false;
        }
        setChartData((MonthlyReportViewModel) obj);
        return true;
    }

    @Override
    public void setChartData(MonthlyReportViewModel monthlyReportViewModel) {
        // Registering before storing the field moves observation in slot 1 to the new view model.
        updateRegistration(1, monthlyReportViewModel);
        this.chartData = monthlyReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    static {
        // Maps view ids that carry no binding tag to slots 5 to 8 of the mapped array, which the
        // constructor casts and passes to the parent class.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363192, 5);
        sparseIntArray.put(2131362025, 6);
        sparseIntArray.put(2131361947, 7);
        sparseIntArray.put(2131362532, 8);
    }
}
