/*
 * Holds one serializable drug treatment with optional doses per time of day, and builds a text
 * instruction by joining its dosages line by line.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class Treatment(
        val drugId: String,
        val drugName: String,
        val drugImage: String,
        val drugImageLink: String,
        val drugStrength: String,
        val morningDose: Float?,
        val lunchDose: Float?,
        val eveningDose: Float?,
        val whenNecessaryDose: Float?,
        val whenNecessaryMaxDose: Float?,
        val isScheduled: Boolean?,
        val dosages: List<Dosage>?) {
    val dosageInstruction: String get() {
        var s = ""
        if (dosages != null) {
            for (dosage in dosages) {
                // Takes each dosage's fourth data-class component and ends it with a newline.
                s += dosage.component4() + "\n"
            }
            // Drops the final newline and any chars up to space at either end; null dosages yield
            // an empty string.
            s = s.trim { it <= ' ' }
        }
        return s
    }
}
