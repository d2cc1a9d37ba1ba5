/*
 * Highlights the current day in the calendar, with a background drawable chosen by the type passed
 * in. Today's date is read once in the constructor and each day is matched against it. decorate
 * then sets the drawable and adds a text span.
 */
package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

import calendar.CalendarDay;
import calendar.DayDecorator;

public final class MarkerDecorator implements DayDecorator {
    private final Context context;
    private final int type;
    private final ForegroundColorSpan whiteSpan;
    private final ForegroundColorSpan accentSpan;
    private final LocalDate today;
    /**
     * Span chosen by the latest decorate call; it starts as the white span.
     */
    private ForegroundColorSpan appliedSpan;

    public MarkerDecorator(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.type = type;
        LocalDate now = LocalDate.now();
        today = now;
        whiteSpan = new ForegroundColorSpan(-1);
        accentSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, 2131099930));
        appliedSpan = whiteSpan;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        // Compares with the date captured at construction, so the marked day stays the same for as
        // long as this instance lives.
        return Intrinsics.areEqual(day.getDate(), today);
    }

    @Override
    public void decorate(DayViewFacade view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reset on each call, so only the default branch below switches to the accent span.
        appliedSpan = whiteSpan;
        Drawable drawable;
        switch (type) {
            case 1:
                drawable = context.getDrawable(2131231445);
                break;
            case 2:
                drawable = context.getDrawable(2131231446);
                break;
            case 3:
                drawable = context.getDrawable(2131231447);
                break;
            // Any type other than 1, 2 or 3, including 0 and negatives, gets the accent text color
            // instead of white.
            default:
                appliedSpan = accentSpan;
                drawable = context.getDrawable(2131231444);
        }

        Drawable background = drawable;
        // getDrawable may return null, in which case only the span is applied.
        if (background != null) {
            view.setBackgroundDrawable(background);
        }

        view.addSpan(appliedSpan);
    }
}
