/*
 * Describes a selectable clinic, where only id is required and every other field may be null.
 */
package se.selnedor.asthmatuner.model.models

data class ClinicOption (
    val id: Long,
    val name: String?,
    val webAddress: String?,
    val priceInfo: String?,
    val logotypeSmall: String?,
    val logotypeLarge: String?,
)
