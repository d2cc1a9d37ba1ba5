/*
 * Holds the views of a chart layout, including a LineChart with an empty-state text and a progress
 * bar, plus two bound variables: an OldResource and a MeasurementsViewModel. Concrete subclasses
 * implement both setters. The getters only return the protected fields, which stay null until a
 * subclass assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import onboarding3.MeasurementsViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ChartBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final FrameLayout containerView;
    public final LineChart chartView;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    // variables
    protected OldResource mResource;
    protected MeasurementsViewModel mChartModel;

    /**
     * Views are stored as given. The binding component, root and local field count go straight to
     * ViewDataBinding.
     */
    protected ChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, FrameLayout containerView, LineChart chartView, TextView emptyView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.chartView = chartView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    public abstract void setResource(OldResource resource);

    public abstract void setChartModel(MeasurementsViewModel vm);

    public OldResource getResource() {
        return mResource;
    }
    public MeasurementsViewModel getChartModel() {
        return mChartModel;
    }
}
