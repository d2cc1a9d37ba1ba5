/*
 * Maps each country constant to its international dialling prefix, stored with a leading plus
 * sign.
 */
package se.selnedor.asthmatuner.common

enum class Countries(val countryCode: String) {
  DK("+45"), FI("+358"), DE("+49"), NO("+47"), PL("+48"), SV("+46"), UA("+380"), US("+1"),IS("+354" )
}
