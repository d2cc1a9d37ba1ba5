/*
 * Marks a fixed set of calendar days. The calendar calls shouldDecorate for each day, and for a
 * match, decorate gives it the background drawable (when one is supplied) and a text color span.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import calendar.CalendarDay;
import calendar.DayDecorator;

public final class DatesDecorator implements DayDecorator {
    private final Drawable drawable;
    private final HashSet dates;
    private final ForegroundColorSpan whiteSpan;

    public DatesDecorator(Drawable drawable, List dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.drawable = drawable;
        // Copying into a set turns each lookup into a hash test based on CalendarDay equality.
        // Duplicates collapse, and later changes to the caller's list are not seen.
        this.dates = new HashSet((Collection) dates);
        this.whiteSpan = new ForegroundColorSpan(-1);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        return this.dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Drawable background = this.drawable;
        // A null drawable leaves the background alone, but the text span is still added.
        if (background != null) {
            view.setBackgroundDrawable(background);
        }

        view.addSpan(this.whiteSpan);
    }
}
