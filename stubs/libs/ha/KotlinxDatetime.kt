// Stand-in: the code names kotlinx-datetime under shortened names (package ha: i_2 Instant,
// o_2 LocalDateTime, l_2 LocalDate, ...). This file maps those names onto the served
// kotlinx-datetime library; each member below is one the code calls. Kotlin reaches members of a
// companion only as `g_2.d()`, not `g_2.Companion.d()`, through these aliases; files that call the
// extension members import ha.*.
package ha

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

typealias i_2 = Instant
typealias o_2 = LocalDateTime
typealias l_2 = LocalDate
typealias p_2 = TimeZone
typealias g_2 = kotlinx.datetime.DateTimeUnit
typealias a_2 = Clock
typealias DateTimeUnit = kotlinx.datetime.DateTimeUnit
typealias ZonedTimestamp = LocalDateTime

// Clock
val Clock.Companion.a: Clock get() = Clock.System
fun Clock.a(): Instant = now()

// Instant
fun Instant.n(): Long = toEpochMilliseconds()
fun Instant.Companion.b(epochMilliseconds: Long): Instant = fromEpochMilliseconds(epochMilliseconds)

// LocalDateTime
fun LocalDateTime.e(): LocalDate = date
fun LocalDateTime.o(): java.time.Month = month
fun LocalDateTime.j(): Int = dayOfMonth
fun LocalDateTime.r(): Int = year

// LocalDate
fun LocalDate.e(): Int = dayOfMonth
fun LocalDate.m(): java.time.Month = month
fun LocalDate.n(): Int = monthNumber
fun LocalDate.q(): Int = year
fun LocalDate.j(): java.time.DayOfWeek = dayOfWeek
fun LocalDate.r(): Int = toEpochDays()
fun LocalDate.Companion.a(isoString: String): LocalDate = parse(isoString)

// TimeZone
fun TimeZone.Companion.a(): TimeZone = currentSystemDefault()
fun TimeZone.Companion.b(): TimeZone = UTC

// DateTimeUnit
fun kotlinx.datetime.DateTimeUnit.Companion.a(): kotlinx.datetime.DateTimeUnit.DayBased = kotlinx.datetime.DateTimeUnit.DAY
fun kotlinx.datetime.DateTimeUnit.Companion.d(): kotlinx.datetime.DateTimeUnit.TimeBased = kotlinx.datetime.DateTimeUnit.MINUTE
fun kotlinx.datetime.DateTimeUnit.Companion.e(): kotlinx.datetime.DateTimeUnit.MonthBased = kotlinx.datetime.DateTimeUnit.MONTH
fun kotlinx.datetime.DateTimeUnit.Companion.g(): kotlinx.datetime.DateTimeUnit.DayBased = kotlinx.datetime.DateTimeUnit.WEEK

/** Instant and LocalDateTime across time zones. */
object q_2 {
    fun a(timeZone: TimeZone, instant: Instant): UtcOffset = timeZone.offsetAt(instant)
    fun b(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)
    fun c(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)
}

/** Adding to an Instant. */
object j_2 {
    fun c(instant: Instant, value: Int, unit: kotlinx.datetime.DateTimeUnit, timeZone: TimeZone): Instant = instant.plus(value, unit, timeZone)
    fun d(instant: Instant, value: Long, unit: kotlinx.datetime.DateTimeUnit.TimeBased): Instant = instant.plus(value, unit)
    fun e(instant: Instant, value: Long, unit: kotlinx.datetime.DateTimeUnit, timeZone: TimeZone): Instant = instant.plus(value, unit, timeZone)
}

/** Instant arithmetic in a time zone and in fixed units. */
object k_2 {
    fun c(instant: Instant, value: Long, unit: kotlinx.datetime.DateTimeUnit, timeZone: TimeZone): Instant = instant.minus(value, unit, timeZone)
    fun d(instant: Instant, value: Int, unit: kotlinx.datetime.DateTimeUnit.TimeBased): Instant = instant.plus(value.toLong(), unit)
}

/** Date arithmetic. */
object m_2 {
    fun a(date: LocalDate, value: Int, unit: kotlinx.datetime.DateTimeUnit.DateBased): LocalDate = date.minus(value, unit)
    fun d(date: LocalDate, value: Int, unit: kotlinx.datetime.DateTimeUnit.DateBased): LocalDate = date.plus(value, unit)
}

/** A date at a time of day. */
object n_2 {
    fun b(date: LocalDate, hour: Int, minute: Int, second: Int, nanosecond: Int, mask: Int, marker: Any?): LocalDateTime =
        date.atTime(hour, minute, if (mask and 4 != 0) 0 else second, if (mask and 8 != 0) 0 else nanosecond)
}

/** java.time conversion. */
object b_2 {
    fun a(dateTime: LocalDateTime): java.time.LocalDateTime = dateTime.toJavaLocalDateTime()
}
