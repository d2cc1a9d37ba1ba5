/*
 * Holds the views of a chart result layout, plus the resource, busy and summary state that
 * subclass setters assign. The views are three buttons, a line chart, a comparison line chart, a
 * bar chart, info and close buttons, a container and a progress bar. The constructor stores every
 * view once, and the state getters read protected fields that only the abstract setters fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.monthlyreport.TrendViewModel;
import se.selnedor.asthmatuner.network.OldResource;

public abstract class ChartResultBinding extends androidx.databinding.ViewDataBinding {
    protected OldResource mResource;
    public final AppCompatButton leftButton;
    protected Boolean mBusy;
    public final AppCompatButton centerButton;
    protected TrendViewModel mSummary;
    public final AppCompatButton rightButton;
    public final LineChart trendChart;
    protected Boolean mHasData;
    public final LineChart compareChart;
    public final BarChart barChart;
    public final ImageButton infoButton;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final AppCompatImageButton closeButton;
    // The names the trend screen reads: the lung function, percent-of-best and symptom charts.
    public final LineChart chartObtaRix;
    public final LineChart chartPecentOfBest;
    public final BarChart chartSymptom;

    protected ChartResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton,
        AppCompatButton centerButton, AppCompatButton rightButton, LineChart trendChart,
        LineChart compareChart, BarChart barChart, ImageButton infoButton, FrameLayout container,
        ProgressBar progressBar, AppCompatImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.trendChart = trendChart;
        this.compareChart = compareChart;
        this.barChart = barChart;
        this.infoButton = infoButton;
        this.container = container;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        // chartObtaRix, chartPecentOfBest and chartSymptom are second references to the same
        // trendChart, compareChart and barChart objects, so a change made through either name
        // lands on the one chart.
        this.chartObtaRix = trendChart;
        this.chartPecentOfBest = compareChart;
        this.chartSymptom = barChart;
    }
    /**
     * The getters below return mResource, mBusy and mSummary as stored; the constructor sets none
     * of them, so each stays null until a subclass assigns it.
     */
    public abstract void setResource(OldResource resource);

    public abstract void setBusy(Boolean busy);

    public abstract void setSummary(TrendViewModel summary);
    public OldResource getResource() {
        return mResource;
    }
    public Boolean getBusy() {
        return mBusy;
    }
    public TrendViewModel getSummary() {
        return mSummary;
    }
}
