/*
 * Carries session changes, a medication timestamp and completion flag, each optional.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2

data class UpdateZalsarenSession (
    val medicationTimestamp_Local: o_2?,
    val isCompleted: Boolean?

)
