/*
 * Serializable request carrying an order reference; userType is PATIENT unless the constructor
 * receives another value.
 */
package se.selnedor.asthmatuner.model.models.bankid

import kotlinx.serialization.Serializable

@Serializable
data class BankIdRequestModel(
    val orderRef: String,
    val userType: String = "PATIENT",
)
