/*
 * Fills a text view with a reminder's repeat description: a capitalized, locale-aware prefix from
 * resources followed directly by the reminder's repeating-days text, or an empty string for
 * reminders that do not repeat.
 */
package app.reminder.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.StringKt;

import androidx.compose.ui.text.intl.LocaleList;

import android.content.Context;
import android.widget.TextView;

import se.selnedor.asthmatuner.model.models.Reminder;

public abstract class ReminderTextViewKt {

    public static final void setReminderText(TextView textView, Reminder reminder) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        Context context = textView.getContext();
        if (reminder.isRepeating()) {
            String string = context.getString(2131953083);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Only the first character is capitalized, using the current locale list. No separator
            // is inserted before the days text, so any spacing must come from the strings
            // themselves.
            String localized_on = StringKt.capitalize(string, LocaleList.Companion.getCurrent());
            Intrinsics.checkNotNull(context);
            textView.setText(localized_on + reminder.getRepeatingDaysText(context));
        } else {
            // Clearing the text keeps an earlier repeating description from staying on the view.
            textView.setText("");
        }

    }
}
