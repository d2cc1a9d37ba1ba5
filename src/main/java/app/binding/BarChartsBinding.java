/*
 * Holds the two bar charts and their two text labels of a chart layout as public final fields, so
 * callers reach each view directly; a concrete subclass such as UnderlinedChartsBinding finds the
 * views and hands them to the protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BarChartsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart incomeChart;
    @NonNull
    public final android.widget.TextView incomeLabel;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart expenseChart;
    @NonNull
    public final android.widget.TextView expenseLabel;

    /**
     * Stores each view argument as given, so callers must pass them in exactly this order.
     */
    protected BarChartsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.BarChart incomeChart, android.widget.TextView incomeLabel, com.github.mikephil.charting.charts.BarChart expenseChart, android.widget.TextView expenseLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeChart = incomeChart;
        this.incomeLabel = incomeLabel;
        this.expenseChart = expenseChart;
        this.expenseLabel = expenseLabel;

    }

}
