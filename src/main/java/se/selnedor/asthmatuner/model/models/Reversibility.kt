/*
 * Derives a reversibility step's state from an optional medication timestamp and a completion
 * flag. The window runs from the timestamp to 60 units of g_2.d() later, with a minimum point at
 * 15 units. The Boolean checks compare the current local time from DateTimeUtils against these
 * offsets, and each returns false when no timestamp is set.
 */
package se.selnedor.asthmatuner.model.models

import ha.*
import ha.g_2
import ha.j_2
import ha.o_2
import ha.p_2
import ha.q_2
import se.selnedor.asthmatuner.utils.DateTimeUtils

data class Reversibility(
    val isReproducibilityAchieved_PreMedication: Boolean?,
    val isReproducibilityAchieved_PostMedication: Boolean?,
    val isCompleted: Boolean,
    val medicationTimestamp_Local: o_2?
) {

    fun finishTestByTime(): String? {
        return medicationTimestamp_Local?.let {
            // Convert to an instant in the system zone, add 60 units and convert back to local time
            val finishTime = j_2.d(q_2.b(it, p_2.a()), 60L, g_2.d())
            DateTimeUtils.localizedTimeFormat(q_2.c(finishTime, p_2.a()))
        }
    }

    fun inMedicationWindow(): Boolean {
        return when (medicationTimestamp_Local) {
            null -> false
            else -> {
                val nowLocal = DateTimeUtils.getCurrentLocalDateTime()
                val endTimeMedicationLocal = DateTimeUtils.plus(medicationTimestamp_Local, 60, g_2.d())
                // The comparison is strict, so the window is already closed at exactly timestamp
                // plus 60; a completed test is never in the window.
                nowLocal < endTimeMedicationLocal && !isCompleted
            }
        }
    }

    /**
     * Check if the minimum time since the medication timestamp has passed.
     */
    fun medicationMinTimeIsUp(): Boolean {
        return when (medicationTimestamp_Local) {
            null -> false
            else -> {
                val minTimeMedicationLocal = DateTimeUtils.plus(medicationTimestamp_Local, 15, g_2.d())
                DateTimeUtils.getCurrentLocalDateTime() > minTimeMedicationLocal
            }
        }
    }


    fun medicationTimesUp(): Boolean {
        // This is true only once the window has closed on an unfinished test, so completion alone
        // never reports time as up.
        return !isCompleted && medicationTimestamp_Local != null && !inMedicationWindow()
    }
}
