/*
 * Four symptom answers plus an optional location, which is null unless one is passed in.
 */
package se.selnedor.asthmatuner.model.models

data class SymptomAnswers(
    val extra: Boolean,
    val day: Boolean,
    val night: Boolean,
    val activity: Boolean,
    val location: LatLng? = null
)
