/*
 * Reads the system clock on each call; currentLocalDateTime converts that instant with the time
 * zone set at that moment.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class DateTimeImpl : DateTime {
    override fun now(): Instant = Clock.System.now()

    override fun currentLocalDateTime(): LocalDateTime = now().toLocalDateTime(TimeZone.currentSystemDefault())
}
