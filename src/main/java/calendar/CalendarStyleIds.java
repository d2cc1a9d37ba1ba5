package calendar;

/**
 * Style resource ids used by the calendar
 */
public abstract class CalendarStyleIds {
    /**
     * These ids are hardcoded and must match the three calendar style resources.
     */
    public static final int primaryStyleId = 2132017607;
    public static final int secondaryStyleId = 2132017608;
    public static final int tertiaryStyleId = 2132017609;
}
