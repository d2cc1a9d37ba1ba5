/*
 * Callback for a long press on one day of the calendar view.
 */
package calendar;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public interface DateLongClickListener {
	void onDateLongClick(MaterialCalendarView widget, CalendarDay date);
}
