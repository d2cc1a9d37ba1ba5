/*
 * Declares the shared binding type for a layout with percent circles, two pie charts, a calendar,
 * a graph list, a view pager, status texts and buttons, plus three bindable variables. The
 * constructor stores each view it receives in a public final field and passes the binding
 * component, root and observed-field count to ViewDataBinding. The three abstract setters leave it
 * to a subclass to store a new session view model, loading flag or resource and to turn it into
 * view updates. The protected fields are where the subclass keeps those values.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.monthlyreport.TrendViewModel2;
import se.selnedor.asthmatuner.common.views.PercentCircle;
import se.selnedor.asthmatuner.network.OldResource;

/**
 * Abstract, so only a subclass that implements the setters and the remaining ViewDataBinding
 * methods can be created; callers can use this type to reach the views without depending on that
 * subclass.
 */
public abstract class ZalsarenLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor, so it refers to the same view
     * object for the life of the binding.
     */
    public final PercentCircle percentCircle;
    public final TextView percentText;
    public final TextView percentLabel;
    public final Button openChartButton;
    public final ImageView optimalIcon;
    public final TextView optimalText1;
    public final MaterialCalendarView calendarView;
    public final TextView calendarTitle;
    public final RelativeLayout calendarLayout;
    public final RecyclerView graphList;
    public final TextView graphTitle;
    public final Button retryButton;
    public final RelativeLayout statusView;
    public final PercentCircle timeCircle;
    public final TextView timeHoursText;
    public final PercentCircle tooLittleCircle;
    public final TextView tooLittleHoursText;
    public final RelativeLayout timeTextView;
    public final TextView timeMinutesText;
    public final TextView tooLittleMinutesText;
    public final TextView statusText;
    public final TextView noInfoText;
    public final TextView optimalText2;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public final NestedScrollView scrollView;
    public final TextView chartTitle;
    public final LinearLayout detailsContainer;
    public final PieChart pieChart;
    public final RelativeLayout detailsLayout;
    public final TextView detailsTitle;
    public final LinearLayout secondDetailsContainer;
    public final TextView secondDetailsTitle;
    public final PieChart secondPieChart;
    public final RelativeLayout secondDetailsLayout;
    public final ViewPager viewPager;
    public final TextView pagerTitle;
    /**
     * This class never assigns these three fields, so they stay null until a subclass stores
     * something in them.
     */
    protected TrendViewModel2 sessionViewModel;
    protected Boolean loading;
    protected OldResource resource;

    /**
     * Arguments are matched only by position, so a subclass must pass the views in exactly this
     * order. Several parameters share a type (PercentCircle, PieChart, RelativeLayout and many
     * TextView), so swapping two of them still compiles but stores the wrong view in a field.
     */
    protected ZalsarenLayoutBinding(Object bindingComponent, View root, int localFieldCount, PercentCircle percentCircle, TextView percentText, TextView percentLabel, Button openChartButton, ImageView optimalIcon, TextView optimalText1, MaterialCalendarView calendarView, TextView calendarTitle, RelativeLayout calendarLayout, RecyclerView graphList, TextView graphTitle, Button retryButton, RelativeLayout statusView, PercentCircle timeCircle, TextView timeHoursText, PercentCircle tooLittleCircle, TextView tooLittleHoursText, RelativeLayout timeTextView, TextView timeMinutesText, TextView tooLittleMinutesText, TextView statusText, TextView noInfoText, TextView optimalText2, ProgressBar progressBar, Button actionButton, NestedScrollView scrollView, TextView chartTitle, LinearLayout detailsContainer, PieChart pieChart, RelativeLayout detailsLayout, TextView detailsTitle, LinearLayout secondDetailsContainer, TextView secondDetailsTitle, PieChart secondPieChart, RelativeLayout secondDetailsLayout, ViewPager viewPager, TextView pagerTitle) {
        // localFieldCount sizes the set of observable slots that ViewDataBinding keeps for the
        // subclass's registrations; the view arguments play no part in it.
        super(bindingComponent, root, localFieldCount);
        this.percentCircle = percentCircle;
        this.percentText = percentText;
        this.percentLabel = percentLabel;
        this.openChartButton = openChartButton;
        this.optimalIcon = optimalIcon;
        this.optimalText1 = optimalText1;
        this.calendarView = calendarView;
        this.calendarTitle = calendarTitle;
        this.calendarLayout = calendarLayout;
        this.graphList = graphList;
        this.graphTitle = graphTitle;
        this.retryButton = retryButton;
        this.statusView = statusView;
        this.timeCircle = timeCircle;
        this.timeHoursText = timeHoursText;
        this.tooLittleCircle = tooLittleCircle;
        this.tooLittleHoursText = tooLittleHoursText;
        this.timeTextView = timeTextView;
        this.timeMinutesText = timeMinutesText;
        this.tooLittleMinutesText = tooLittleMinutesText;
        this.statusText = statusText;
        this.noInfoText = noInfoText;
        this.optimalText2 = optimalText2;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.chartTitle = chartTitle;
        this.detailsContainer = detailsContainer;
        this.pieChart = pieChart;
        this.detailsLayout = detailsLayout;
        this.detailsTitle = detailsTitle;
        this.secondDetailsContainer = secondDetailsContainer;
        this.secondDetailsTitle = secondDetailsTitle;
        this.secondPieChart = secondPieChart;
        this.secondDetailsLayout = secondDetailsLayout;
        this.viewPager = viewPager;
        this.pagerTitle = pagerTitle;
    }

    /**
     * There is no body here, so the subclass decides how a new view model is observed and which
     * views it affects.
     */
    public abstract void setSessionViewModel(TrendViewModel2 sessionViewModel);

    /**
     * Takes a boxed Boolean, so null is a possible argument that each implementation has to
     * handle.
     */
    public abstract void setLoading(Boolean loading);

    /**
     * This class neither reads nor stores the resource itself; the protected resource field exists
     * for the implementation.
     */
    public abstract void setResource(OldResource resource);

}
