/*
 * Abstract binding base for a reminder editor: a title, two LinearLayouts for days and times, and
 * a TimePicker, all fixed by the constructor. The Reminder shown is kept in a protected field,
 * null at first, which subclasses fill through setReminder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import se.selnedor.asthmatuner.model.models.Reminder;

public abstract class ReminderBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    protected Reminder reminder;
    public final LinearLayout daysLayout;

    public final LinearLayout timesLayout;
    public final TimePicker timePicker;

    protected ReminderBindingBase(Object bindingComponent, View root, int fallbackLayoutsCount,
                                  TextView titleText, LinearLayout daysLayout, LinearLayout timesLayout,
                                  TimePicker timePicker) {
        super(bindingComponent, root, fallbackLayoutsCount);
        this.titleText = titleText;
        this.daysLayout = daysLayout;
        this.timesLayout = timesLayout;
        this.timePicker = timePicker;
    }

    public abstract void setReminder(Reminder reminder);

}
