/*
 * Serializable response carrying an order reference, a QR-display flag, QR data and a user token.
 */
package se.selnedor.asthmatuner.model.models.bankid

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.model.models.Token

@Serializable
data class BankIdResponseOtherDevice(
    val orderRef: String,
    val showQrCode: Boolean,
    val qrCodeData: String?,
    val userToken: Token?,
)
