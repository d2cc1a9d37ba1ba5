/*
 * Finds the next time a weekday-based reminder should fire. It checks the reminder's clock time on
 * today and on each of the next seven days. It returns the first of those times that is strictly
 * after now and falls on one of the reminder's enabled weekdays.
 */
package se.selnedor.asthmatuner.model.repository

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.model.models.Reminder

fun findNextUp(
        now: LocalDateTime,
        nowWithTime: LocalDateTime, reminder: Reminder
): LocalDateTime {
    // The range includes 7 so the same weekday a week later can match. Worked case: for a
    // Tuesday-only reminder at 08:00 checked on Tuesday at 09:00, days 0 to 6 fail and day 7
    // returns next Tuesday at 08:00.
    for (i in 0..7) {
        val search = nowWithTime.plusDays(i.toLong())
        if (now.isBefore(search)) {
            when (search.dayOfWeek) {
                DayOfWeek.MONDAY -> {
                    if (reminder.monday) {
                        return search
                    }
                }
                DayOfWeek.TUESDAY -> {
                    if (reminder.tuesday) {
                        return search
                    }
                }
                DayOfWeek.WEDNESDAY -> {
                    if (reminder.wednesday) {
                        return search
                    }
                }
                DayOfWeek.THURSDAY -> {
                    if (reminder.thursday) {
                        return search
                    }
                }
                DayOfWeek.FRIDAY -> {
                    if (reminder.friday) {
                        return search
                    }
                }
                DayOfWeek.SATURDAY -> {
                    if (reminder.saturday) {
                        return search
                    }
                }
                DayOfWeek.SUNDAY -> {
                    if (reminder.sunday) {
                        return search
                    }
                }
            }
        }
    }
    // This is reached only when no enabled weekday matched, for example a reminder with every day
    // flag false.
    throw IllegalArgumentException("Couldn't find next reminder time")
}
