/*
 * Carries only a drug id and serializes through kotlinx.serialization's generated serializer.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable

@Serializable
data class CompleteInhalerPreparation(val drugId: String)
