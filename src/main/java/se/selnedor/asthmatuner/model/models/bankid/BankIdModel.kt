/*
 * Serializable holder pairing an order reference with its auto-start token; no behavior.
 */
package se.selnedor.asthmatuner.model.models.bankid

import kotlinx.serialization.Serializable

@Serializable
data class BankIdModel(
    val orderRef: String,
    val autoStartToken: String,
)
