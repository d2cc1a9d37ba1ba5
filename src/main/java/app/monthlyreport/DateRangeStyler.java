/*
 * Styles one calendar cell's text view by where the last day of a given month falls within a
 * selected date range, taking its background and text color from resources. It works out that
 * month-end date, then picks one of five looks: a single-day selection, the range start, strictly
 * inside the range, the range end, or a neutral look. The class has only a static method and keeps
 * no state.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

public abstract class DateRangeStyler {
    public static final void applyRangeStyle(TextView textView, int month, int year, LocalDate startDate, LocalDate endDate) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // The month must be 1 to 12 or LocalDate.of throws; for month 2 the end is day 28 in a
        // common year and day 29 in a leap year.
        LocalDate monthEnd = LocalDate.of(year, month, 1).with(TemporalAdjusters.lastDayOfMonth());
        // A start with no end is a single-day selection, so only the cell whose month end equals
        // the start is highlighted and every other cell is reset to neutral. With no start at all,
        // no branch runs and the view keeps whatever styling it already had.
        if (startDate != null && endDate == null) {
            if (monthEnd.isEqual(startDate)) {
                textView.setBackgroundResource(2131231337);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099929));
            } else {
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), 2131099967));
                textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), 2131099787));
            }
        } else if (startDate != null && endDate != null) {
            // The checks run in order, so a one-day range on the month end gets the single-day
            // look rather than the start look. isAfter and isBefore are strict, so the start and
            // end days fall through to their own branches.
            if (monthEnd.isEqual(startDate) && startDate.isEqual(endDate)) {
                textView.setBackgroundResource(2131231337);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099929));
            } else if (monthEnd.isEqual(startDate)) {
                textView.setBackgroundResource(2131231041);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099929));
            } else if (monthEnd.isAfter(startDate) && monthEnd.isBefore(endDate)) {
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), 2131099930));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099929));
            } else if (monthEnd.isEqual(endDate)) {
                textView.setBackgroundResource(2131231334);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099929));
            } else {
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), 2131099967));
                textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), 2131099787));
            }
        }

    }
}
