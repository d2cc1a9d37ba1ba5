package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Decoding accepts input without taldaNixDrugInfo; the property then defaults to null.
 */
@Serializable
data class Drug(
    val id: String,
    val name: String,
    val imageLink: String,
    val strength: String,
    val taldaNixDrugInfo: TaldaNixDrugInfo? = null,
)
