package calendar;

/**
 * Layout resource id used by the calendar
 */
public abstract class CalendarLayoutIds {
    /**
     * This id is hardcoded and must match the calendar layout resource.
     */
    public static final int layoutId = 2131558476;
}
