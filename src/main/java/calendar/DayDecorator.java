package calendar;

/**
 * shouldDecorate takes a CalendarDay; decorate takes the calendar's view type instead.
 */
public interface DayDecorator {
	boolean shouldDecorate(CalendarDay day);
	void decorate(com.prolificinteractive.materialcalendarview.h_2 view);
}
