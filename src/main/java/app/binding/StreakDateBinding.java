/*
 * Binds twelve numbered day views to a date range and a day count. Each setter stores its value,
 * ORs its own bit into dirtyFlags, notifies its property id and requests a rebind. executeBindings
 * then passes each view's position together with the count, start date and end date to
 * DateRangeStyler.applyRangeStyle. The bits are 1 for dayCount, 2 for endDate, 4 for startDate and
 * 8 for a full invalidate, and any one of them restyles all twelve views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.monthlyreport.DateRangeStyler;

import org.threeten.bp.LocalDate;

import se.selnedor.asthmatuner.R;

public class StreakDateBinding extends StreakDateLayoutBinding {
    /**
     * There are no included layouts; three ids take slots 13 to 15 of the sixteen-slot bindings
     * array, and slot 0 is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monday_7, 13);
        sViewsWithIds.put(R.id.sunday_6, 14);
        sViewsWithIds.put(R.id.today_0, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1L;

    public StreakDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once into sixteen slots, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StreakDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in StreakDateLayoutBinding's parameter order. A localFieldCount of 0
        // means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[11], (LinearLayout) bindings[13],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[14], (TextView) bindings[4],
                (TextView) bindings[15]);
        // Clearing the tags on the day views and the root removes the markers that mapBindings
        // used to find them.
        day4Text.setTag(null);
        day8Text.setTag(null);
        day12Text.setTag(null);
        day2Text.setTag(null);
        day1Text.setTag(null);
        day7Text.setTag(null);
        day6Text.setTag(null);
        day3Text.setTag(null);
        day5Text.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        day11Text.setTag(null);
        day10Text.setTag(null);
        day9Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes id 154 to dayCount, 89 to endDate and 36 to startDate; any other id returns
        // false.
        if (154 == variableId) {
            setDayCount((Integer) variable);
        } else if (89 == variableId) {
            setEndDate((LocalDate) variable);
        } else if (36 == variableId) {
            setStartDate((LocalDate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 4, and like every setter here it leads to a restyle of all twelve day views,
     * because executeBindings checks one combined mask.
     */
    @Override
    public void setStartDate(@Nullable LocalDate startDate) {
        this.startDate = startDate;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Sets bit 2; notifyPropertyChanged(89) uses the same id that setVariable routes to this
     * setter.
     */
    @Override
    public void setEndDate(@Nullable LocalDate endDate) {
        this.endDate = endDate;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Sets bit 1; a null count is stored as null here and becomes 0 only when executeBindings
     * unboxes it.
     */
    @Override
    public void setDayCount(@Nullable Integer dayCount) {
        this.dayCount = dayCount;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so changes made during this pass start another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer dayCount = this.dayCount;
        LocalDate endDate = this.endDate;
        LocalDate startDate = this.startDate;
        int dayCountUnbox = 0;
        // Mask 15 covers all four bits, so any single setter or invalidateAll reaches the styling
        // step; for example, setEndDate alone gives 2 & 15 = 2.
        long dirty0 = dirtyFlags & 15;
        if (dirty0 != 0) {
            // safeUnbox turns a null dayCount into 0.
            dayCountUnbox = ViewDataBinding.safeUnbox(dayCount);
        }
        if (dirty0 != 0) {
            // The second argument is the view's fixed position. The calls run out of position
            // order, but each position from 1 to 12 appears exactly once.
            DateRangeStyler.applyRangeStyle(this.day4Text, 4, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day8Text, 8, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day12Text, 12, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day2Text, 2, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day1Text, 1, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day7Text, 7, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day6Text, 6, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day3Text, 3, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day5Text, 5, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day11Text, 11, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day10Text, 10, dayCountUnbox, startDate, endDate);
            DateRangeStyler.applyRangeStyle(this.day9Text, 9, dayCountUnbox, startDate, endDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 outright, which alone satisfies mask 15.
            dirtyFlags = 8;
        }
        this.requestRebind();
    }
}
