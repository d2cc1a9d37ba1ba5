/*
 * Pairs an FEV1 value before and after a change, both kept as strings.
 */
package se.selnedor.asthmatuner.model.models

data class Fev1Change (
    val oldValue: String,
    val newValue: String
)
