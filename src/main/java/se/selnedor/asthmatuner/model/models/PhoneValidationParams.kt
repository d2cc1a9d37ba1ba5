/*
 * Bundles phone validation inputs: an optional country code and a required default region.
 */
package se.selnedor.asthmatuner.model.models

data class PhoneValidationParams(
    val countryCode: String?,
    val defaultRegion: String
)
