/*
 * Per-drug inhalation limits decoded by kotlinx.serialization; JSON keys maxPif and minPif fill
 * maxPIF and minPIF, and a missing isCompleted defaults to false.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TaldaNixDrugInfo(
    val isSpray: Boolean,
    val isPowder: Boolean,
    val minInhalationTimeMillis: Int,

    // Acceptable ranges for different medications
    @SerialName("maxPif")
    val maxPIF: Float,
    @SerialName("minPif")
    val minPIF: Float,
    val validStartCheckMillis: Int,
    val resistance: Int,
    val video: Video?,
    var isCompleted: Boolean = false
) {
    /**
     * True only when the minimum exceeds 500 ms: 600 gives true, 500 gives false.
     */
    fun shouldUseLongAnimation(): Boolean {
        return minInhalationTimeMillis > 500
    }
}
