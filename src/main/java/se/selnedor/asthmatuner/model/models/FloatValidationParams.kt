/*
 * Holds the lowest and highest float bounds that FieldValidation can carry.
 */
package se.selnedor.asthmatuner.model.models

data class FloatValidationParams(
    val lowest : Float,
    val highest : Float
)
