/*
 * Binds one Reminder to a row made of a switch and three text views. Calling setReminder, or
 * setVariable with id 80, stores the reminder, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under the lock;
 * if either is set, it copies the reminder's time, text, enabled and repeating values and writes
 * them to the views in one pass. No fields are observed, so later changes inside the same Reminder
 * object show only after another setReminder or invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reminder.viewmodel.ReminderTextViewKt;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.Reminder;

public class ReminderItemBinding2 extends ReminderItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills the five slots from tagged
     * views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the row and returns five views. The private constructor casts them into
     * the superclass fields.
     */
    public ReminderItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because nothing is registered for observation. It clears
     * the binding tag of each mapped view, and invalidateAll queues the first bind.
     */
    private ReminderItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.reminderSwitch.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.description.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id: with no registrations, nothing can report a field change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int
            fieldId) {
        return false;
    }

    /**
     * 80 is this layout's id for the reminder variable, the same id setReminder notifies. Any
     * other id is rejected with false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setReminder((Reminder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReminder(final Reminder reminder) {
        this.reminder = reminder;
        // Dirty bits are changed only under this object's lock, the same lock executeBindings uses
        // to take them.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock. A setReminder that arrives during the bind sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Reminder reminder = this.reminder;
        String reminderDisplayText = null;
        boolean reminderDisplayTextIsEmpty = false;
        boolean reminderDisplayTextVisible = false;
        String reminderDisplayTime = null;
        boolean reminderEnabled = false;
        boolean reminderIsRepeating = false;

        // 0x3 covers setReminder (0x1) and invalidateAll (0x2); both trigger the same full read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null reminder leaves both strings null and every boolean false. The switch ends up
            // unchecked and the description hidden, while time stays visible.
            if (reminder != null) {
                // read reminder.displayTime
                reminderDisplayTime = reminder.getDisplayTime();
                // read reminder.displayText
                reminderDisplayText = reminder.getDisplayText();
                // read reminder.enabled
                reminderEnabled = reminder.getEnabled();
                // read reminder.isRepeating()
                reminderIsRepeating = reminder.isRepeating();
            }

            // read reminder.displayText.isEmpty()
            if (reminderDisplayText != null) {
                // Only an empty string hides time; a null display text leaves it visible.
                reminderDisplayTextIsEmpty = reminderDisplayText.isEmpty();
            }
            reminderDisplayTextVisible = !reminderDisplayTextIsEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(reminderSwitch, reminderEnabled);
            BindingUtilKt.showHide(time, reminderDisplayTextVisible);
            BindingUtilKt.reminderEnabledTextColor(time, reminderEnabled);
            // time shows displayText, while status shows displayTime.
            TextViewBindingAdapter.setText(time, reminderDisplayText);
            // description receives the whole reminder, null included. Its visibility follows
            // isRepeating, and its color follows enabled.
            ReminderTextViewKt.setReminderText(description, reminder);
            BindingUtilKt.reminderEnabledTextColor(description, reminderEnabled);
            BindingUtilKt.showHide(description, reminderIsRepeating);
            BindingUtilKt.reminderEnabledTextColor(status, reminderEnabled);
            TextViewBindingAdapter.setText(status, reminderDisplayTime);
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. A pending 0x1 is overwritten, but both bits lead to
     * the same work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
