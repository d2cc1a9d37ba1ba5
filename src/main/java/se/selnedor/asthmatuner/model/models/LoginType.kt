/*
 * Enumerates the three login kinds as plain constants carrying no data.
 */
package se.selnedor.asthmatuner.model.models

enum class LoginType {
    BANK_ID,
    SMS,
    REGISTER_WITH_CODE,
}
