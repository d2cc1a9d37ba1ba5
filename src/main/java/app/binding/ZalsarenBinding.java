/*
 * Abstract data-binding base holding four views as public final fields: a LineChart, an
 * ImageButton, a ProgressBar and a LinearLayout. It also has four protected bound values, and only
 * enabledFlag has a setter, abstract, for subclasses to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenInfoViewModel;

public abstract class ZalsarenBinding extends ViewDataBinding {
    public final LineChart chartView;
    public final LinearLayout contentLayout;
    protected Boolean enabledFlag;
    protected Boolean fadeFlag;
    public final ProgressBar progressBar;
    protected OldResource statusResource;
    public final ImageButton toggleButton;
    protected ZalsarenInfoViewModel viewModel;

    public abstract void setEnabledFlag(Boolean bool);

    /**
     * Views are passed as chartView, toggleButton, progressBar, contentLayout, not in field order.
     */
    protected ZalsarenBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chartView2, ImageButton toggleButton2, ProgressBar progressBar2, LinearLayout contentLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView2;
        this.toggleButton = toggleButton2;
        this.progressBar = progressBar2;
        this.contentLayout = contentLayout2;
    }
}
