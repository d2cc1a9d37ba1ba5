/*
 * Callback when one day of the calendar view is selected or deselected.
 */
package calendar;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public interface DateSelectedListener {
	void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
