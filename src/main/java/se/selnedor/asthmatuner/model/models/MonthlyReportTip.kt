/*
 * Four report tips, each mapped to a fixed display label by tipAsString.
 */
package se.selnedor.asthmatuner.model.models

enum class MonthlyReportTip {
    NONE,
    SYMPTOM_FREE,
    TREATMENT_PLAN,
    TESTING;

    fun tipAsString(): String {
        // The when is exhaustive, so a new constant will not compile until it gets a label.
        return when (this) {
            NONE -> "None"
            SYMPTOM_FREE -> "Symptom free"
            TREATMENT_PLAN -> "Treatment plan"
            TESTING -> "Testing"
        }
    }
}
