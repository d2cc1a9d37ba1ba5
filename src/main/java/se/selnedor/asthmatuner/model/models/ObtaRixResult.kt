/*
 * Wraps an ObtaRix with an isNewPB flag that defaults to false.
 */
package se.selnedor.asthmatuner.model.models

data class ObtaRixResult(val obtaRix: ObtaRix, val isNewPB: Boolean = false)
