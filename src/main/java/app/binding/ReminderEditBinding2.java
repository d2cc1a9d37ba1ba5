/*
 * Two-way binds a Reminder's display text to a single EditText. setReminder stores the reminder
 * and marks bit 1, while invalidateAll marks bit 2 for one-time setup. executeBindings pushes
 * getDisplayText into the field when either bit is set. On a full pass it also requests focus and
 * installs a watcher that writes typed text back through setDisplayText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.model.models.Reminder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReminderEditBinding2 extends ReminderEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootContainer;
    /**
     * Bit 1 is a reminder change and bit 2 is a full rebind.
     */
    private long mDirtyFlags;
    private InverseBindingListener reminderTextWatcher;

    public ReminderEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReminderEditBinding2(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        // Writes edited text back into the bound reminder.
        this.reminderTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads mReminder at the time of the change, so text typed while no reminder is
                // set is not stored anywhere.
                String editReminderTextGet = TextViewBindingAdapter.getTextString(editText);
                Reminder reminder = ReminderEditBinding2.this.mReminder;
                if (reminder != null) {
                    reminder.setDisplayText(editReminderTextGet);
                }

            }
        };
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.editText.setTag((Object) null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 80 is the same id that setReminder passes to notifyPropertyChanged.
        if (80 == variableId) {
            this.setReminder((Reminder) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setReminder(Reminder reminder) {
        this.mReminder = reminder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Reminder reminder = this.mReminder;
        // Mask 3 is a reminder change or a full rebind. With a null reminder the field's text is
        // set to null.
        long reminderDirtyFlags = 3L & mDirtyFlags;
        String reminderGetDisplayText = null;
        if (reminderDirtyFlags != 0L && reminder != null) {
            reminderGetDisplayText = reminder.getDisplayText();
        }

        // Focus and the watcher are set only on full rebinds, not on each reminder change.
        if ((mDirtyFlags & 2L) != 0L) {
            BindingUtilKt.requestFocus(this.editText, true);
            TextViewBindingAdapter.setTextWatcher(this.editText, null,
                    null, null, this.reminderTextWatcher);
        }

        if (reminderDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.editText, reminderGetDisplayText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 and drops a pending bit 1. Mask 3 still covers the reminder text on
            // the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
