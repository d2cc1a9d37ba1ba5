/*
 * Keeps a TimePicker and a bound Reminder in step both ways. setReminder marks the reminder dirty
 * and requests a rebind, and executeBindings then pushes the reminder's hour and minute into the
 * picker. The picker's change listener, attached on a full rebind, writes each picked time back
 * through onTimeChanged. The constructor's invalidateAll makes that first full rebind happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.BR;
import se.selnedor.asthmatuner.model.models.Reminder;

/**
 * Binds fragment_reminders_edit, the layout RemindersEditFragment inflates as a ReminderBindingBase.
 * The fragment fills the title and wires the day and time rows itself; the time picker binds the
 * reminder's hour and minute both ways (android:hour="@={reminder.hourOfDay}",
 * android:minute="@={reminder.minuteOfHour}"). Dirty bits: 0x1 reminder and 0x2 full rebind.
 */
public class ReminderTimeBindingImpl extends ReminderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReminderTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and indices 1 to 4 are the title, the two row
        // layouts and the picker, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReminderTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TimePicker) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.daysLayout.setTag(null);
        this.timesLayout.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; the full-rebind bit alone is
            // enough because executeBindings tests it in both of its masks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.reminder == variableId) {
            setReminder((Reminder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reminder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The reminder is never registered as an observed field, so edits made to it elsewhere
        // reach the picker only through another setReminder or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reminder reminder = this.reminder;
        if ((dirtyFlags & 0x2L) != 0) {
            timePicker.setOnTimeChangedListener(this::onTimeChanged);
        }
        // Mask 0x3 covers a new reminder or a full rebind; with a null reminder the picker keeps
        // whatever time it already shows.
        if ((dirtyFlags & 0x3L) != 0 && reminder != null) {
            // Both read first: setting the hour reports the picker's minute back into the reminder.
            int hour = reminder.getHourOfDay();
            int minute = reminder.getMinuteOfHour();
            // Setting a value only when it differs avoids firing the listener for a time already
            // shown; for example, a reminder at 7:30 on a picker showing 7:15 changes only the
            // minute.
            if (timePicker.getHour() != hour) timePicker.setHour(hour);
            if (timePicker.getMinute() != minute) timePicker.setMinute(minute);
        }
    }

    /** The picked time goes back into the bound reminder. */
    private void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Reminder reminder = this.reminder;
        if (reminder != null) {
            reminder.setHourOfDay(hourOfDay);
            reminder.setMinuteOfHour(minute);
        }
    }
}
