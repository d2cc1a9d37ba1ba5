/*
 * Names the four symptom kinds, one for each Boolean flag on Symptom.
 */
package se.selnedor.asthmatuner.model.models

enum class SymptomName {
    EXTRA,
    DAY,
    NIGHT,
    ACTIVITY
}
