/*
 * Abstract binding that keeps a calendar view, a relative layout and a month text view as final
 * fields set once in the constructor. It binds no variables of its own.
 */
package app.binding;

import android.view.View;

public abstract class CalendarBinding extends androidx.databinding.ViewDataBinding {

    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    public final android.widget.RelativeLayout calendarContainer;
    public final android.widget.TextView monthLabel;
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView
        , android.widget.RelativeLayout calendarContainer
        , android.widget.TextView monthLabel
    ) {
        // The view arguments are stored only after the base constructor has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.calendarContainer = calendarContainer;
        this.monthLabel = monthLabel;
    }
}
