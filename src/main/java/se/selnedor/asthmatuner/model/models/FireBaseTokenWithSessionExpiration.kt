/*
 * Pairs a device registration token with a user session expiry date-time.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

data class FireBaseTokenWithSessionExpiration(
    val deviceRegistrationToken: String,
    val userSessionExpirationDate: LocalDateTime,
)
