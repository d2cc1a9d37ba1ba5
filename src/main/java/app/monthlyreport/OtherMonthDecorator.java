/*
 * Greys out calendar days outside one month: every day whose month differs from the given value is
 * disabled and gets the given text color.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.DayViewFacade;

import calendar.CalendarDay;
import calendar.DayDecorator;

public final class OtherMonthDecorator implements DayDecorator {
    private final int month;
    private final ForegroundColorSpan colorSpan;

    public OtherMonthDecorator(int month, int color) {
        this.month = month;
        // A single span is built once and shared by all decorated days.
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        // If the stored value matches no day's month, every shown day is decorated.
        return day.getMonth() != this.month;
    }

    @Override
    public void decorate(DayViewFacade view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setDaysDisabled(true);
        view.addSpan(this.colorSpan);
    }
}
