package calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/** Holds values for a specific day */
public final class CalendarDay implements Parcelable {


	private final LocalDate date;

	/**
	 * LocalDate.of throws a DateTimeException for impossible values, such as month 13 or February
	 * 30.
	 */
	private CalendarDay(int year, int month, int day) {
		this.date = LocalDate.of(year, month, day);
	}

	private CalendarDay(LocalDate date) {
		this.date = date;
	}

	/**
	 * @param year  A year.
	 * @param month A month.
	 * @param day   A day of the month (1-31).
	 * @return A {@link CalendarDay} date from the year, month and day of month.
	 */
	public static CalendarDay of(int year, int month, int day) {
		return new CalendarDay(year, month, day);
	}

	/**
	 * @param date A date.
	 * @return A {@link CalendarDay} date from the date.
	 */
	public static CalendarDay from(LocalDate date) {
		// A null date gives a null result rather than an exception.
		if (date == null) return null;
		return new CalendarDay(date);
	}

	public CalendarDay(Parcel in) {
		// Java evaluates the arguments left to right, which matches the year, month, day order
		// writeToParcel uses. Reordering either side swaps the fields.
		this(in.readInt(), in.readInt(), in.readInt());
	}

	/**
	 * Packs the date as decimal digits: year 12, month 3, day 5 gives 120305. Valid dates stay
	 * distinct while the year is below about 214748; beyond that the int overflows, which can only
	 * cause hash collisions.
	 */
	private static int packDate(int year, int month, int day) {
		return year * 10000 + month * 100 + day;
	}

	/**
	 * @return A {@link CalendarDay} using the current date.
	 */
	public static CalendarDay today() {
		return from(LocalDate.now());
	}

	/**
	 * @return The underlying date
	 */
	public LocalDate getDate() { return date; }

	/**
	 *
	 * @return day in month, starting with 1st as 1st
	 */
	public int getDay() {
		return date.getDayOfMonth();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @return month, starting with January as 1
	 */
	public int getMonth() {
		return date.getMonthValue();
	}

	@Override
	public boolean equals(Object o) {
		// Equality is by date alone, which keeps it consistent with hashCode.
		return o instanceof CalendarDay && this.date.equals(((CalendarDay) o).getDate());
	}

	/**
	 * @return iso year for this month
	 */
	public int getYear() {
		return date.getYear();
	}

	/**
	 * @param calendarDay Other day
	 * @return this day is after other
	 */
	public boolean isAfter(CalendarDay calendarDay) {
		// A null argument throws NullPointerException.
		return date.isAfter(calendarDay.getDate());
	}

	@Override
	public int hashCode() {
		return packDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
	}

	/**
	 * @param calendarDay Other day
	 * @return this day is before other
	 */
	public boolean isBefore(CalendarDay calendarDay) {
		// A null argument throws NullPointerException.
		return date.isBefore(calendarDay.getDate());
	}

	/**
	 * @param min minimum on inclusive range
	 * @param max maximum on inclusive range
	 * @return true if this day is greater than equal to min and less than equal to max
	 */
	public boolean isInRange(CalendarDay min, CalendarDay max) {
		// A null bound leaves that side open, and both ends are inclusive.
		return !(min != null && min.isAfter(this))
				&& !(max != null && max.isBefore(this));
	}

	@Override
	public String toString() {
		// The fields are not zero-padded, so March prints as 3.
		return "CalendarDay{" + this.date.getYear() + "-" + this.date.getMonthValue() + "-"
				+ this.date.getDayOfMonth() + "}";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(date.getYear());
		out.writeInt(date.getMonthValue());
		out.writeInt(date.getDayOfMonth());
	}

	public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
		@Override
		public CalendarDay createFromParcel(Parcel in) {
			return new CalendarDay(in);
		}

		@Override
		public CalendarDay[] newArray(int size) {
			return new CalendarDay[size];
		}
	};
}
