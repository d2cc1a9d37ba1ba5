/*
 * Names four quiz kinds: basic and master levels for asthma and for COPD.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

enum class MedicationsMasteryQuizType {
    ASTHMA_BASIC,
    ASTHMA_MASTER,
    COPD_BASIC,
    COPD_MASTER
}
