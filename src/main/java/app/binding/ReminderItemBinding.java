/*
 * Declares the bound views and the Reminder variable for one reminder row, and inflates that row
 * layout through the data-binding runtime. A concrete subclass supplies setReminder and the
 * binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.Reminder;

public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @Nullable
  protected Reminder reminder;

  /**
   * Subclasses pass the views found in the layout; they are stored once and never reassigned.
   */
  protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat reminderSwitch, TextView time, TextView description, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderSwitch = reminderSwitch;
    this.time = time;
    this.description = description;
    this.status = status;
  }

  /**
   * Implementations store the reminder and schedule a rebind of the row.
   */
  public abstract void setReminder(@Nullable Reminder reminder);

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container.
    return (ReminderItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558627, null,
         false, component);
  }
}
