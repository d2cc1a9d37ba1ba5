/*
 * Builds short date labels, such as a weekday and month abbreviation followed by a two-digit day,
 * and checks whether a string parses as a date. Both label builders rely on dayOfMonthTwoChars for
 * padding. localizedTimeFormat repeats the DateTimeUtils SHORT-style formatter and has a
 * plain-argument form under its own JVM name.
 */
package se.selnedor.asthmatuner.utils

import ha.*
import ha.b_2
import ha.l_2
import ha.o_2
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

object DateUtils {
    @JvmName("localizedTimeFormatOf")
    fun localizedTimeFormat(dateTime: o_2): String = dateTime.localizedTimeFormat()

    fun o_2.localizedTimeFormat(): String {
        val localJavaDateTime = b_2.a(this)
        return localJavaDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }

    // Wed Jan 19
    fun l_2.dayNameMonthNameDayOfMonth(): String {
        // Both names use TextStyle.SHORT in the default locale, so their length and spelling vary
        // by language.
        return this.j().getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        ) + " " + this.m().getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        ) + " " + dayOfMonthTwoChars()
    }

    // 07 and 13
    fun l_2.dayOfMonthTwoChars(): String {
        return e().let {
            // Values from 10 up print as they are, and lower values get a leading 0, so 7 becomes
            // "07".
            if (it > 9) {
                "$it"
            } else {
                "0$it"
            }
        }
    }

    // Jan 08
    fun l_2.shortMonthNameDayOfMonth(): String {
        return this.m().getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        ) + " " + dayOfMonthTwoChars()
    }

    fun isValidDate(dateString: String): Boolean {
        // The parsed value is discarded. Only IllegalArgumentException maps to false, and any
        // other exception reaches the caller.
        return try {
            // The parse method throws IllegalArgumentException if the date is invalid
            l_2.a(dateString)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
