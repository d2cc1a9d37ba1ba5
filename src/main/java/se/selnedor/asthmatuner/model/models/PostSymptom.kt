/*
 * Read-only symptom report for one patient: a timestamp, four Boolean flags and an optional
 * location, encoded and decoded with kotlinx.serialization; location is null when not supplied.
 */
package se.selnedor.asthmatuner.model.models

import ha.o_2
import kotlinx.serialization.Serializable

@Serializable
data class PostSymptom(
    val patientId: String,
    val timestamp_Local: o_2,
    val extra: Boolean,
    val day: Boolean,
    val night: Boolean,
    val activity: Boolean,
    val location: LatLng? = null
)
