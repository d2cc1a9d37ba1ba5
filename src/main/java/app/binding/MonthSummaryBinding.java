/*
 * Holds the label and value text views of a month summary row, plus protected fields for a
 * frequency, a MonthSummary, a TrendViewModel2 and a title. The setters are left abstract for
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.monthlyreport.TrendViewModel2;
import se.selnedor.asthmatuner.model.models.MonthSummary;

public abstract class MonthSummaryBinding extends ViewDataBinding {

    public final TextView labelView;

    public final TextView valueView;

    protected Integer byFrequency;

    protected MonthSummary byMonthSummary;

    protected TrendViewModel2 byViewModel;

    protected String byTitle;

    protected MonthSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);

        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setCount(Integer measure);

    public abstract void setTitle(String title);

    /**
     * Returns byMonthSummary as is; it is null until something assigns it.
     */
    public MonthSummary getSummary() {
        return byMonthSummary;
    }

    public abstract void setSummary(MonthSummary summary);

    public abstract void setViewModel(TrendViewModel2 viewModel);
}
