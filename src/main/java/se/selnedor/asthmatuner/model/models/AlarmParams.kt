/*
 * Holds an alarm time as a Long together with its message.
 */
package se.selnedor.asthmatuner.model.models

data class AlarmParams(val time: Long, val message: String)
