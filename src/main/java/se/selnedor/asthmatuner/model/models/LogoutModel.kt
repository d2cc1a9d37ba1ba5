/*
 * Pairs a refresh token with a device token, without any serialization annotation.
 */
package se.selnedor.asthmatuner.model.models

data class LogoutModel(val refreshToken: String, val deviceToken: String)
