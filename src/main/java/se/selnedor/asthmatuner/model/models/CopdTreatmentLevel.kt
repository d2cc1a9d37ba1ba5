/*
 * Lists four COPD control outcomes, each with a type string equal to its constant name.
 */
package se.selnedor.asthmatuner.model.models

enum class CopdTreatmentLevel(val type: String) {
    CONTROLLED("CONTROLLED"),
    PARTIALLY_CONTROLLED("PARTIALLY_CONTROLLED"),
    NOT_CONTROLLED_CONTINUE_TREATMENT("NOT_CONTROLLED_CONTINUE_TREATMENT"),
    NOT_CONTROLLED_CONTACT_HEALTHCARE("NOT_CONTROLLED_CONTACT_HEALTHCARE")
}
