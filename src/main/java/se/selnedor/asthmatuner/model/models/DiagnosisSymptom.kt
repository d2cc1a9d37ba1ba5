/*
 * Enumerates the four symptom kinds used in diagnosis.
 */
package se.selnedor.asthmatuner.model.models

enum class DiagnosisSymptom {
    COUGH,
    SHORTNESS_OF_BREATH,
    WHEEZING,
    CHEST_TIGHTNESS
}
