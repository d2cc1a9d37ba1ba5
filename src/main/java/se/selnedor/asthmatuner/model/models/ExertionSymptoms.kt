/*
 * Holds one mutable yes/no flag per exertion symptom, so one instance can be updated in place as
 * answers change.
 */
package se.selnedor.asthmatuner.model.models

data class ExertionSymptoms(
    var experiencingInconvenience: Boolean,
    var experiencingCough: Boolean,
    var experiencingPhlegm: Boolean,
    var experiencingRespiratoryDistress: Boolean,
    var experiencingChestWheeze: Boolean,
    var experiencingChestPressure: Boolean,
    var experiencingLacticAcidMuscleFatigue: Boolean,
)
