package calendar;

/**
 * String resource id used by the calendar
 */
public abstract class CalendarStringIds {
    /**
     * This id is hardcoded and must match the calendar string resource.
     */
    public static final int stringId = 2131951806;
}
