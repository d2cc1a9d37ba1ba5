/*
 * Serializable holder pairing an order reference with QR code data; no behavior.
 */
package se.selnedor.asthmatuner.model.models.bankid

import kotlinx.serialization.Serializable

@Serializable
data class BankIdOtherModel(
    val orderRef: String,
    val qrCodeData: String,
)
