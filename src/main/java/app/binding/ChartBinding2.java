/*
 * Base binding for a layout with a pie chart, its container and six text views, all exposed as
 * public final fields set by the constructor. It also holds a MonthlyReportViewModel variable that
 * concrete subclasses store through setChartData and that getChartData returns.
 */
package app.binding;

import android.view.View;

public abstract class ChartBinding2 extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView centerView;
    public final android.widget.TextView legendView;
    public final android.widget.TextView percentView;
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.RelativeLayout chartContainer;
    public final android.widget.TextView footerView;
    // variables
    protected app.monthlyreport.MonthlyReportViewModel chartData;

    protected ChartBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView centerView
        , android.widget.TextView legendView
        , android.widget.TextView percentView
        , com.github.mikephil.charting.charts.PieChart pieChart
        , android.widget.RelativeLayout chartContainer
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.centerView = centerView;
        this.legendView = legendView;
        this.percentView = percentView;
        this.pieChart = pieChart;
        this.chartContainer = chartContainer;
        this.footerView = footerView;
    }
    public abstract void setChartData(app.monthlyreport.MonthlyReportViewModel chartData);
    /**
     * Returns the stored model as it is, which is null before the first set.
     */
    public app.monthlyreport.MonthlyReportViewModel getChartData() {
        return chartData;
    }
}
