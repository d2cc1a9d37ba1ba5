/*
 * Stores a reminder as a Room row in the reminders table, with an hour and minute where -1 means
 * unset, seven weekday flags and an enabled switch. dayEnabled maps a java.time DayOfWeek onto its
 * flag, and getRepeatingDaysText uses it through getText to build the schedule text. That text
 * prefers fixed phrases for every day, weekdays or weekend, and otherwise lists the set days in
 * locale week order.
 */
package se.selnedor.asthmatuner.model.models

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import se.selnedor.asthmatuner.R

@Entity(tableName = "reminders")
data class Reminder(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var hourOfDay: Int = -1,
    var minuteOfHour: Int = -1,
    var monday: Boolean,
    var tuesday: Boolean,
    var wednesday: Boolean,
    var thursday: Boolean,
    var friday: Boolean,
    var saturday: Boolean,
    var sunday: Boolean,
    var enabled: Boolean,
    var displayText: String,
    var ringtoneUri: String
) {

    fun dayEnabled(dayOfWeek: DayOfWeek): Boolean {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> monday
            DayOfWeek.TUESDAY -> tuesday
            DayOfWeek.WEDNESDAY -> wednesday
            DayOfWeek.THURSDAY -> thursday
            DayOfWeek.FRIDAY -> friday
            DayOfWeek.SATURDAY -> saturday
            DayOfWeek.SUNDAY -> sunday
        }
    }

    fun getDisplayTime() : String {
        // Zero-pads to two digits, so hour 7 and minute 5 give "07:05".
        val hourOfDay = String.format("%02d", hourOfDay)
        val minuteOfHour = String.format("%02d", minuteOfHour)

        return "$hourOfDay:$minuteOfHour"
    }

    fun reminderAndDayEnabled(day: Boolean): Boolean {
        return (day && enabled)
    }

    fun getRepeatingDaysText(context: Context): String {
        var text: String;
        // The week start follows the default locale, such as Monday or Sunday, which sets the
        // listing order.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        if (monday && tuesday && wednesday && thursday && friday && saturday && sunday) {
            text = context.getString(R.string.reminders_repeat_every_day)
        } else if (monday && tuesday && wednesday && thursday && friday && !saturday && !sunday) {
            text = context.getString(R.string.general_weekdays)
        } else if (saturday && sunday && !monday && !tuesday && !wednesday && !thursday && !friday) {
            text = context.getString(R.string.general_weekend)
        } else {
            // This fallback also covers zero set days, where every getText call returns empty and
            // the result is an empty string.
            text = ""
            var day = firstDayOfWeek
            repeat (7) {
                text += getText(context, day)
                // DayOfWeek.plus wraps from Sunday to Monday, so seven steps visit each day once.
                day = day.plus(1)
            }
            /* Remove trailing comma */
            if (text.endsWith(", ")) {
                // With Monday and Wednesday set and English names, the loop yields "Mon, Wed, "
                // and this trims it to "Mon, Wed".
                text = text.substring(0, text.length - 2)
            }
        }

        return text
    }

    /* Whether the reminder has at least 1 day set so that it repeats */
    fun isRepeating() : Boolean {
        return (monday || tuesday || wednesday || thursday || friday || saturday || sunday)
    }

    /* Whether the reminder has a time set */
    fun isTimeSet() : Boolean {
        return (hourOfDay > -1 && minuteOfHour > -1)
    }

    private fun getText(context: Context, dayOfWeek: DayOfWeek): String {
        if (!dayEnabled(dayOfWeek)) {
            return ""
        }

        val fullDayName: String = when (dayOfWeek) {
            DayOfWeek.MONDAY -> context.getString(R.string.general_monday)
            DayOfWeek.TUESDAY -> context.getString(R.string.general_tuesday)
            DayOfWeek.WEDNESDAY -> context.getString(R.string.general_wednesday)
            DayOfWeek.THURSDAY -> context.getString(R.string.general_thursday)
            DayOfWeek.FRIDAY -> context.getString(R.string.general_friday)
            DayOfWeek.SATURDAY -> context.getString(R.string.general_saturday)
            DayOfWeek.SUNDAY -> context.getString(R.string.general_sunday)
        }

        // Several set days give a three-letter name plus separator; a single day keeps its full
        // name with no comma.
        return when (hasMultipleActiveDays()) {
            true -> getShortDayName(fullDayName) + ", "
            false -> fullDayName
        }
    }

    private fun hasMultipleActiveDays() : Boolean {
        var numDays = 0
        if (monday) numDays++
        if (tuesday) numDays++
        if (wednesday) numDays++
        if (thursday) numDays++
        if (friday) numDays++
        if (saturday) numDays++
        if (sunday) numDays++

        return (numDays > 1)
    }

}

/**
 * Takes the first three characters of the localized name; names shorter than three come back
 * unchanged.
 */
private fun getShortDayName(string: String): String {
    if (string.length >= 3) {
        return string.subSequence(0, 3).toString()
    } else {
        return string
    }
}
