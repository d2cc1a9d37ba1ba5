/*
 * Wraps a calendar layout whose root, container, title and calendar views are looked up once by
 * mapBindings and handed to the CalendarBinding superclass. It holds no variables, so its only
 * binding work follows invalidateAll: the constructor invalidates, requestRebind schedules
 * executeBindings, and that pass sees bit 1 and applies preventDoubleClick to the container.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.BindingUtilKt;

public class CalendarLayoutBinding extends CalendarBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slot 0 (the root) and slot 1 (the
     * container) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding reports pending work, but the constructor's
     * invalidateAll replaces it with exactly 1 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
    }

    public CalendarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the array mapBindings fills, slots 0 to 3, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCalendarView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        // The container and root tags are nulled once captured, and setRootTag then associates the
        // root with this binding.
        this.calendarContainer.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so preventDoubleClick runs on the first pass and
        // after each later invalidateAll, never from any other change.
        if((dirtyFlags & 1L) != 0L) {
            BindingUtilKt.preventDoubleClick(this.calendarContainer, true);
        }

    }
}
