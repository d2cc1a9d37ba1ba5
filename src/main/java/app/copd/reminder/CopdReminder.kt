package app.copd.reminder

import se.selnedor.asthmatuner.model.models.Reminder

/**
 * The reminder as the COPD "set reminder" names its fields: the text is what the notification
 * shows; the title has no field of its own, and the reminder sounds the default ringtone.
 */
internal fun Reminder(
    scheduleId: Int, hour: Int, minute: Int, monday: Boolean, tuesday: Boolean, wednesday: Boolean, thursday: Boolean,
    friday: Boolean, saturday: Boolean, sunday: Boolean, enabled: Boolean, notificationText: String, notificationTitle: String,
) = Reminder(
    id = scheduleId, hourOfDay = hour, minuteOfHour = minute, monday = monday, tuesday = tuesday, wednesday = wednesday,
    thursday = thursday, friday = friday, saturday = saturday, sunday = sunday, enabled = enabled,
    displayText = notificationText, ringtoneUri = "",
)
