package calendar;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * shouldDecorate takes a CalendarDay; decorate takes the calendar's view type instead.
 */
public interface DayDecorator extends DayViewDecorator {
	boolean shouldDecorate(CalendarDay day);
	void decorate(DayViewFacade view);

	/** The calendar view asks with its own day type, whose months count from 0. */
	@Override
	default boolean shouldDecorate(com.prolificinteractive.materialcalendarview.CalendarDay day) {
		return shouldDecorate(CalendarDay.of(day.getYear(), day.getMonth() + 1, day.getDay()));
	}
}
