package se.selnedor.asthmatuner.model.models

import ha.o_2

/**
 * Every field except isReversibilityTest must be given, even when passed as null.
 */
data class AddFullZalsaren(
    val testSessionId: String?,

    val tests: List<ZalsarenTest>,

    val timestamp_Local: o_2,

    val device: String?,

    val position: String?,

    val flowStepVolume_Litres: Float,

    /** `null` when the value has not been set. */
    val isReversibilityTest: Boolean? = null,

    val location: LatLng?
)
