/*
 * Pairs a state string with a national ID.
 */
package se.selnedor.asthmatuner.model.models

data class GetAuthenticationUrlModel(val state : String, val nationalId: String)
