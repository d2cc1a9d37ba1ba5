package calendar;

/**
 * Drawable resource ids used by the calendar
 */
public abstract class CalendarDrawableIds {
	/**
	 * These ids are hardcoded and must be kept in step with the app's drawable resources.
	 */
	public static final int leftArrowId = 2131231248;
	public static final int rightArrowId = 2131231249;
}
