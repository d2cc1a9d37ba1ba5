/*
 * Wraps an Allergy with a mutable flag, so selection changes in place without copying.
 */
package se.selnedor.asthmatuner.model.models

data class AllergySelector(val allergy: Allergy, var selected: Boolean)
