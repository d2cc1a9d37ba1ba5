/*
 * Serializable record of one diagnosis, linking a profile and its obtaRixId and symptomsId entries
 * to a TreatmentLevel result.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import ja.g_2
import kotlinx.serialization.Serializable

/**
 * The timestamp is encoded through g_2, as named on that field.
 */
@Serializable
data class Diagnosis(val id: String,
    @Serializable(with = g_2::class)
    val timestamp: i_2,
                     val profileId: String,
                     val obtaRixId: String,
                     val symptomsId: String,
                     val result: TreatmentLevel) {


}
