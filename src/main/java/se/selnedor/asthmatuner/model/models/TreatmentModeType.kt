/*
 * Lists three treatment modes: standard asthma, asthma action plan, and COPD.
 */
package se.selnedor.asthmatuner.model.models

enum class TreatmentModeType {
    STANDARD_ASTHMA,
    ASTHMA_ACTION_PLAN,
    COPD,
}
