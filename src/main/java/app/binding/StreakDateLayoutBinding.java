/*
 * Abstract base that holds twelve month cells in two LinearLayouts and a year label, plus three
 * state values (dayCount, startDate and endDate) whose setters the subclass supplies. The
 * constructor stores each cell twice, under its day name and its month name, so either name
 * reaches the same TextView. setYear and getYear are a second name for dayCount. setFragment only
 * keeps a MonthPickerFragment reference.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

/**
 * Base binding of a year row with twelve month cells (listitem_year, bound by StreakDateBinding):
 * dayNText is the cell of month N, dayCount the row's year, startDate and endDate the chosen range.
 */
public abstract class StreakDateLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final TextView day4Text;
    public final TextView day8Text;
    public final TextView day12Text;
    public final TextView day2Text;
    public final LinearLayout firstRow;
    public final TextView day1Text;
    public final TextView day7Text;
    public final TextView day6Text;
    public final TextView day3Text;
    public final TextView day5Text;
    public final TextView day11Text;
    public final TextView day10Text;
    public final LinearLayout secondRow;
    public final TextView day9Text;
    public final TextView yearText;
    protected Integer dayCount;
    protected LocalDate endDate;
    protected LocalDate startDate;
    // The month picker's names for the twelve month cells and its fragment variable.
    public final TextView january;
    public final TextView february;
    public final TextView march;
    public final TextView april;
    public final TextView may;
    public final TextView june;
    public final TextView july;
    public final TextView august;
    public final TextView september;
    public final TextView october;
    public final TextView november;
    public final TextView december;
    protected app.monthlyreport.MonthPickerFragment fragment;

    /**
     * Arguments arrive out of numeric order (day4Text first, yearText last) and are matched by
     * name, so a subclass must pass them in exactly this sequence; for example, the argument right
     * after firstRow becomes both day1Text and january.
     */
    protected StreakDateLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView day4Text,
            TextView day8Text, TextView day12Text, TextView day2Text, LinearLayout firstRow, TextView day1Text,
            TextView day7Text, TextView day6Text, TextView day3Text, TextView day5Text, TextView day11Text,
            TextView day10Text, LinearLayout secondRow, TextView day9Text, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
        this.january = day1Text;
        this.february = day2Text;
        this.march = day3Text;
        this.april = day4Text;
        this.may = day5Text;
        this.june = day6Text;
        this.july = day7Text;
        this.august = day8Text;
        this.september = day9Text;
        this.october = day10Text;
        this.november = day11Text;
        this.december = day12Text;
        this.day4Text = day4Text;
        this.day8Text = day8Text;
        this.day12Text = day12Text;
        this.day2Text = day2Text;
        this.firstRow = firstRow;
        this.day1Text = day1Text;
        this.day7Text = day7Text;
        this.day6Text = day6Text;
        this.day3Text = day3Text;
        this.day5Text = day5Text;
        this.day11Text = day11Text;
        this.day10Text = day10Text;
        this.secondRow = secondRow;
        this.day9Text = day9Text;
        this.yearText = yearText;
    }

    public abstract void setDayCount(Integer dayCount);

    public abstract void setEndDate(LocalDate endDate);

    public abstract void setStartDate(LocalDate startDate);
    /** The year the row shows, which the cells style their month by. */
    public void setYear(Integer year) {
        // This goes through the abstract setter rather than writing dayCount, so whatever the
        // subclass does on a change also runs when a year is set.
        setDayCount(year);
    }

    public Integer getYear() {
        return dayCount;
    }

    public void setFragment(app.monthlyreport.MonthPickerFragment fragment) {
        // It only stores the reference: no dirty bit, property notification or rebind follows, so
        // setting the fragment causes no rebind.
        this.fragment = fragment;
    }
}
