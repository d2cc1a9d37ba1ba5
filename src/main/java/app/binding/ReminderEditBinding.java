/*
 * Binds one EditText and declares a Reminder layout variable held in a protected field that only
 * the subclass implementing setReminder can reach.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import se.selnedor.asthmatuner.model.models.Reminder;

public abstract class ReminderEditBinding extends ViewDataBinding {
  public final EditText editText;
  
  /**
   * This constructor leaves the reminder null until it is assigned.
   */
  protected Reminder mReminder;
  
  protected ReminderEditBinding(Object bindingComponent, View root, int localFieldCount, EditText editText) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
  }
  
  public abstract void setReminder(Reminder reminder);
}
