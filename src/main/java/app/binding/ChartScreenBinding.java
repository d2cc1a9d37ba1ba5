/*
 * Binds a monthly trend chart screen. It maps the inflated layout's views into the superclass
 * fields, and on each rebind pass it shows the progress bar only while the bound resource's status
 * is LOADING. Setters store state and set bits in dirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, then updates only the views whose bits are set.
 * invalidateAll forces a full pass, and setVariable routes generic variable ids to the typed
 * setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.monthlyreport.TrendViewModel;
import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.network.OldResource;

public class ChartScreenBinding extends ChartResultBinding {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    /**
     * Maps layout view ids to slots 2 to 10 of the array that mapBindings returns. Slots 0 and 1
     * are not listed here; the constructor takes them as the root layout and the progress bar.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 means field 0 of the observed view model changed, bit 8 means a resource was set, and
     * bit 16 means a full invalidation. Outside the constructor it is read and written under
     * synchronized(this).
     */
    private long dirtyFlags;
    private Boolean isList;

    static {
        VIEWS_BY_ID.put(R.id.monthly_report_next, 2);
        VIEWS_BY_ID.put(R.id.monthly_report_prev, 3);
        VIEWS_BY_ID.put(R.id.monthly_report_title, 4);
        VIEWS_BY_ID.put(R.id.monthly_report_switch, 5);
        VIEWS_BY_ID.put(R.id.monthly_report_list_wrapper, 6);
        VIEWS_BY_ID.put(R.id.monthly_report_list_share_btn, 7);
        VIEWS_BY_ID.put(R.id.monthly_report_chart_peak_flow, 8);
        VIEWS_BY_ID.put(R.id.monthly_report_chart_pulse, 9);
        VIEWS_BY_ID.put(R.id.monthly_report_chart_peak_drop, 10);
    }

    public ChartScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the progress bar and the nine ids in VIEWS_BY_ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, NO_INCLUDES, VIEWS_BY_ID));
    }

    private ChartScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The array order differs from the superclass parameter order. For example, slot 3
        // (monthly_report_prev) goes first and slot 2 (monthly_report_next) second, so a change to
        // the id map must update these indexes together.
        super(bindingComponent, root, 1, (AppCompatButton) objects[3], (AppCompatButton) objects[2], (AppCompatButton) objects[4], (LineChart) objects[9], (LineChart) objects[10], (BarChart) objects[8], (ImageButton) objects[7], (FrameLayout) objects[6], (ProgressBar) objects[1], (AppCompatImageButton) objects[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with bit 16 alone and requests the first bind
        // pass.
        invalidateAll();
    }

    /**
     * A change to field 0 sets bit 1 and reports the change as handled; any other field id returns
     * false.
     */
    private boolean onChartViewModelChanged(TrendViewModel sender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slot 0 is the only observed object, and it is cast to TrendViewModel.
        switch (localFieldId) {
            case 0:
                return onChartViewModelChanged((TrendViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 116, 30, 149 and 82 go to setIsList, setBusy, setSummary and setResource. Any other
        // id returns false, so the caller knows the variable was not consumed.
        if (116 == variableId) {
            setIsList((Boolean) variable);
        } else if (30 == variableId) {
            setBusy((Boolean) variable);
        } else if (149 == variableId) {
            setSummary((TrendViewModel) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setResource((OldResource) variable);
        }
        return true;
    }

    @Override
    public void setBusy(Boolean isBusy) {
        this.mBusy = isBusy;
    }

    @Override
    public void setResource(OldResource resource) {
        // Setting bit 8 makes the next executeBindings pass re-evaluate the progress bar.
        // notifyPropertyChanged(82) reports the change to listeners of this binding.
        this.mResource = resource;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setSummary(TrendViewModel chartViewModel) {
        this.mSummary = chartViewModel;
    }

    public void setIsList(Boolean isList) {
        this.isList = isList;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under one lock, so a setter called during the pass starts a
        // fresh pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OldResource resource = this.mResource;
        if ((dirtyFlags & 24) != 0) {
            // A null resource gives a null status, which is not LOADING, so the bar is hidden.
            // Example: setResource with status LOADING sets bit 8, 8 & 24 is not zero, and
            // showHide receives true.
            boolean resourceIsLoading = (resource != null ? resource.getStatus() : null) == OldResource.Status.LOADING;
            if ((dirtyFlags & 24) != 0) {
                BindingUtilKt.showHide(this.progressBar, resourceIsLoading);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until the next executeBindings clears the flags.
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
            // This assigns rather than ORs, so a full pass starts from bit 16 alone, which the 24
            // mask in executeBindings matches.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
