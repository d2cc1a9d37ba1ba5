package app.monthlyreport;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.h_2;

import calendar.a_2;
import calendar.b_2;

/**
 * Matches every day whose e() differs from the month given at construction, and applies one text
 * colour to those days.
 */
public final class OtherMonthDecorator implements b_2 {
    private final int month;
    private final ForegroundColorSpan colorSpan;

    /**
     * color is an ARGB colour int passed straight to the span.
     */
    public OtherMonthDecorator(int month, int color) {
        this.month = month;
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    public boolean a(a_2 day) {
        Intrinsics.checkNotNullParameter(day, "day");
        return day.e() != this.month;
    }

    @Override
    public void b(h_2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.j(true);
        view.a(this.colorSpan);
    }
}
