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

    protected StreakDateLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView day4Text,
            TextView day8Text, TextView day12Text, TextView day2Text, LinearLayout firstRow, TextView day1Text,
            TextView day7Text, TextView day6Text, TextView day3Text, TextView day5Text, TextView day11Text,
            TextView day10Text, LinearLayout secondRow, TextView day9Text, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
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
}
