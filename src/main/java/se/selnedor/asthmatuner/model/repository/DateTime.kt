package se.selnedor.asthmatuner.model.repository

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

/**
 * The current time, as an instant and as the local date and time of the device's time zone.
 */
interface DateTime {
    fun now(): Instant

    fun currentLocalDateTime(): LocalDateTime
}
