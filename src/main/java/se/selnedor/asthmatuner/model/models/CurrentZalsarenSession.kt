/*
 * Describes a serializable measurement session and answers timing questions about its 60-minute
 * post-medication wait, measured from medicationTimestamp_Local against the current local time. A
 * completed session is never in the window and never timed out.
 */
package se.selnedor.asthmatuner.model.models

import ha.DateTimeUnit
import ha.ZonedTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.utils.DateTimeUtils

@Serializable
data class CurrentZalsarenSession(
    val id: String,
    @Contextual val timestamp_Local: ZonedTimestamp,
    @Contextual val medicationTimestamp_Local: ZonedTimestamp?,
    val bestFvc: Float?,
    val bestFev1: Float?,
    val bestFvc_PreMedication: Float?,
    val bestFvc_PostMedication: Float?,
    val bestFev1_PreMedication: Float?,
    val bestFev1_PostMedication: Float?,
    val isReversibilityTest: Boolean,
    val isCompleted: Boolean?
) {

    /**
     * True only for an unfinished reversibility test with no medication time; a null isCompleted
     * counts as unfinished.
     */
    fun beforeSessionCompletedButHasNotTakenInhaler(): Boolean {
        return isReversibilityTest && isCompleted != true && medicationTimestamp_Local == null
    }

    fun finishTestByTime(): String? {
        return medicationTimestamp_Local?.let {
            // Medication at 14:10 gives a finish time of 15:10; null when no medication time
            // exists.
            DateTimeUtils.localizedTimeFormat(DateTimeUtils.plus(it, 60, DateTimeUnit.MINUTE))
        }
    }

    fun inMedicationWindow(): Boolean {
        return medicationTimestamp_Local != null
                && DateTimeUtils.getCurrentLocalDateTime() < (DateTimeUtils.plus(
            medicationTimestamp_Local, 60, DateTimeUnit.MINUTE
        )) && isCompleted != true
    }

    fun medicationTimesUp(): Boolean {
        // Unlike plain !inMedicationWindow(), this needs a medication time, so a session without
        // one is never timed out.
        return isCompleted != true && medicationTimestamp_Local != null && inMedicationWindow().not()
    }

    fun shouldShowShortOnBoarding():Boolean{
        // True once the session start is more than 3 days before now.
        return timestamp_Local < (DateTimeUtils.minus(DateTimeUtils.getCurrentLocalDateTime(),3,DateTimeUnit.DAY))

    }

}
