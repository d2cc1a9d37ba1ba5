/*
 * Formats and compares ThreeTenBP dates for display, building labels from the default locale's
 * full month names and the short localized time style. The short-month helpers feed the graph and
 * timestamp labels, and add0 gives the two-digit day that several of them use. The functions hold
 * no state, and their output follows Locale.getDefault() at the moment of the call.
 */
package se.selnedor.asthmatuner.common

import android.annotation.SuppressLint
import android.content.Context
import se.selnedor.asthmatuner.R
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

/**
 * Pads single digits to two characters: 7 gives "07", while 12 stays "12".
 */
fun add0(candidate: Int) = if (candidate < 10) "0$candidate" else candidate.toString()

/**
 * LocalDate.parse expects the ISO yyyy-MM-dd form, so any other layout or an impossible day
 * returns false.
 */
fun isValidDate(dateString: String) = try {
    LocalDate.parse(dateString)
    true
} catch (ex: DateTimeParseException) {
    false
}

fun LocalDate?.getMonthDayYear(): String {
    if (this == null) return ""

    return "${month.getDisplayName(TextStyle.FULL, Locale.getDefault())} $dayOfMonth, $year"
}

/**
 * Ignores the day of month and argument order: November of one year to February of the next gives
 * 2 - 11 + 12 = 3, and equal dates give 0.
 */
fun getNumberOfMonthsBetweenDates(firstDate: LocalDate, secondDate: LocalDate): Int {
    val earlier = if (firstDate.isBefore(secondDate)) firstDate else secondDate
    val later = if (firstDate.isAfter(secondDate)) firstDate else secondDate

    return later.monthValue - earlier.monthValue + (later.year - earlier.year) * 12
}

fun LocalDateTime.localizedTimeFormat() =
    toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

@SuppressLint("DefaultLocale")
fun monthAndDay(localDateTime: LocalDateTime): String {
    val monthName = localDateTime.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase()

    return "${monthName.replaceFirstChar { it.titlecase() }} ${localDateTime.dayOfMonth}"
}

fun LocalDate.getMonthText(): String =
    this.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

@SuppressLint("DefaultLocale")
fun LocalDate.getMonthYear(): String =
    this.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).replaceFirstChar { it.titlecase() }.plus(" ").plus(this.year)

/**
 * Cuts the capitalized full name to three characters rather than using the locale's own short
 * form.
 */
@SuppressLint("DefaultLocale")
fun LocalDate.getShortMonth() = this.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).replaceFirstChar { it.titlecase() }.let {
    if (it.length > 3) it.substring(0, 3) else it
}

@SuppressLint("DefaultLocale")
fun LocalDate.getShortMonthYear(): String =
    "${this.getShortMonth()} ${this.year}"

/**
 * Day 5 of March gives "05 Mar" followed by the year.
 */
@SuppressLint("DefaultLocale")
fun LocalDate.graphTimestamp(): String =
    "${add0(this.dayOfMonth)} ${this.getShortMonthYear()}"

fun LocalDate.dayMonthYear(): String =
    "${this.dayOfMonth} ${this.month.getDisplayName(TextStyle.FULL, Locale.getDefault())}, ${this.year}"

fun LocalDateTime.fancyTimestamp(context: Context): String =
    "${add0(this.dayOfMonth)} ${this.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${this.year} - ${context.getString(R.string.at)} ${this.localizedTimeFormat()}"

fun LocalDateTime.dayShortMonth(): String =
    "${add0(this.dayOfMonth)} ${this.toLocalDate().getShortMonth()}"

fun LocalDateTime.dayShortMonthYear(): String =
    "${this.dayShortMonth()}, ${this.year}"
