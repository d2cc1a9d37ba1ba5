/*
 * Plan kind, asthma or COPD, each carrying a matching string label.
 */
package se.selnedor.asthmatuner.model.models

enum class TreatmentPlanType(val type: String) {
    ASTHMA("ASTHMA"),
    COPD("COPD")
}
