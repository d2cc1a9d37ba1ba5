package se.selnedor.asthmatuner.utils

import android.content.Context
import ha.*
import ha.a_2
import ha.b_2
import ha.g_2
import ha.i_2
import ha.j_2
import ha.k_2
import ha.l_2
import ha.m_2
import ha.o_2
import ha.p_2
import ha.q_2
import l8.e_2
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.UIUtils.capitalized
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

object DateTimeUtils {

    fun l_2.dayMonthYear(): String =
        e().toString() + " " +
            this.m().getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        ) + " " + q().toString()

    fun l_2.shortMonthDayYear(): String =
        this.getShortMonth() + " " + e() + ", " + q().toString()

    fun l_2.monthDayYear(): String =
        (
            this.m().getDisplayName(
                TextStyle.FULL,
                Locale.getDefault()
            )
            ) + " " + e() + ", " + q().toString()

    fun o_2.monthAndDay(): String = (
        this.o().getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.ROOT)
            .capitalized()
        ) + " " + j().toString()

    fun o_2.localizedTimeFormat(): String {
        // b_2.a converts the value so that java.time's DateTimeFormatter can format it.
        val localJavaDateTime = b_2.a(this)
        return localJavaDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }

    fun o_2.localizedDateTimeFormat(): String {
        return "${this.e().dayShortMonthYear()}, ${this.localizedTimeFormat()}"
    }

    /**
     * The full display name is capitalized and then cut to its first 3 characters. Names of 3
     * characters or fewer pass through unchanged.
     */
    fun l_2.getShortMonth(): String {
        var month = this.m().getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        ).capitalized()
        if (month.length > 3) month = month.substring(0, 3)
        return month
    }

    fun l_2.dayShortMonthYear(): String {
        return this.dayShortMonth() + " " + q().toString()
    }

    // 10 Aug
    fun l_2.dayShortMonth(): String {
        return add0(e()) + " " + getShortMonth()
    }

    /**
     * Pads values below 10 to two characters, so 7 becomes "07", while 10 stays "10".
     */
    fun add0(candidate: Int) = if (candidate < 10) "0$candidate" else candidate.toString()

    fun o_2.testedTimestamp(context: Context): String {
        val currentDate = getCurrentLocalDate()
        // The first matching branch wins. Only the same-day branch shows the time.
        return when (this.e()) {
            currentDate -> context.getString(R.string.measured_today, localizedTimeFormat())
            m_2.a(currentDate, 1, g_2.a()) -> context.getString(R.string.measured_yesterday)
            else -> context.getString(R.string.recorded_on, this.e().monthDayYear())
        }
    }

    fun o_2.minus(value: Long, unit: g_2): o_2 {
        // The same p_2.a() is used for reading and for rebuilding, and the amount is
        // applied in between.
        return q_2.c(
            k_2.c(q_2.b(this, p_2.a()), value, unit, p_2.a()),
            p_2.a()
        )
    }

    fun o_2.plus(value: Long, unit: g_2): o_2 {
        return q_2.c(
            j_2.e(q_2.b(this, p_2.a()), value, unit, p_2.a()),
            p_2.a()
        )
    }

    fun o_2.latestTestTimestamp(context: Context): String {
        val currentDate = getCurrentLocalDate()
        return when {
            // Both bounds are excluded. A value equal to the lower m_2.a result is handled by the
            // next branch, and anything else falls through to recorded_on.
            this.e() < m_2.a(currentDate, 1, g_2.a()) &&
                this.e() > m_2.a(
                currentDate,
                1,
                g_2.e()
            ) -> {
                // The count is the difference of the two r() values as plain digits, so 5 and 2
                // give "3".
                context.getString(
                    R.string.recorded_n_days_ago,
                    (currentDate.r() - this.e().r()).toString()
                )
            }
            this.e() == m_2.a(currentDate, 1, g_2.a()) -> {
                context.getString(R.string.recorded_yesterday)
            }
            else -> {
                context.getString(R.string.recorded_on, this.e().monthDayYear())
            }
        }
    }

    fun o_2.getMillisToDateTime(dateTime: o_2): Long {
        // Never negative: any dateTime earlier than this returns 0.
        if (dateTime < this) return 0
        val elapsedTime = q_2.b(dateTime, p_2.a()).n() -
            q_2.b(this, p_2.a()).n()
        return elapsedTime
    }

    @e_2
    /** Today's date, [getCurrentLocalDate], read as a property. */
    val currentLocalDate: l_2 @JvmName("currentLocalDateValue") get() = getCurrentLocalDate()

    fun getCurrentLocalDate(): l_2 {
        return getCurrentLocalDateTime().e()
    }

    @e_2
    fun getCurrentLocalDateTime(): o_2 {
        return (q_2.c(a_2.a.a(), p_2.a()))
    }

    fun getNumberOfMonthsBetweenDates(firstDate: l_2, secondDate: l_2): Int {
        // The order of the arguments doesn't matter. The earlier value is always the start.
        val startDate = if (firstDate < secondDate) firstDate else secondDate
        val endDate = if (firstDate > secondDate) firstDate else secondDate
        val yearDifference = endDate.q() - startDate.q()
        val monthDifference = endDate.n() - startDate.n()
        // Only n() and q() are compared. A yearDifference of 1 with a monthDifference of -11 gives
        // 1.
        return monthDifference + 12 * yearDifference
    }

    fun i_2.toLocalDateTimeSystemDefault(): o_2 {
        return q_2.c(this, p_2.a())
    }

    fun i_2.toLocalDateTimeUTC(): o_2 {
        return q_2.c(this, p_2.b())
    }

    fun i_2.toLocalDateUTC(): l_2 {
        return q_2.c(this, p_2.b()).e()
    }

    fun localDateTimeStringWithOffset(): String {
        // Reading the instant once keeps the date-time text and the offset suffix consistent with
        // each other.
        val currentInstant = a_2.a.a()
        val timeZone = p_2.a()

        val currentLocalDateTime = q_2.c(currentInstant, timeZone)
        val utcOffset = q_2.a(timeZone, currentInstant)

        // The offset is appended directly, with no separator.
        return "$currentLocalDateTime$utcOffset"
    }

    // The same helpers in the form callers write them: DateTimeUtils.plus(dateTime, value, unit).
    @JvmName("plusOf") fun plus(dateTime: o_2, value: Long, unit: g_2): o_2 = dateTime.plus(value, unit)
    @JvmName("minusOf") fun minus(dateTime: o_2, value: Long, unit: g_2): o_2 = dateTime.minus(value, unit)
    @JvmName("localizedTimeFormatOf") fun localizedTimeFormat(dateTime: o_2): String = dateTime.localizedTimeFormat()
    @JvmName("toLocalDateTimeUTCOf") fun toLocalDateTimeUTC(instant: i_2): o_2 = instant.toLocalDateTimeUTC()
    @JvmName("toLocalDateUTCOf") fun toLocalDateUTC(instant: i_2): l_2 = instant.toLocalDateUTC()
    @JvmName("getMillisToDateTimeOf") fun getMillisToDateTime(from: o_2, dateTime: o_2): Long = from.getMillisToDateTime(dateTime)
    @JvmName("testedTimestampOf") fun testedTimestamp(dateTime: o_2, context: Context): String = dateTime.testedTimestamp(context)
    @JvmName("latestTestTimestampOf") fun latestTestTimestamp(dateTime: o_2, context: Context): String = dateTime.latestTestTimestamp(context)
    @JvmName("dayMonthYearOf") fun dayMonthYear(date: l_2): String = date.dayMonthYear()
}
