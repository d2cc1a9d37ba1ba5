/*
 * Gives each named reference method a fixed integer id, from 1 to 3.
 */
package se.selnedor.asthmatuner.model.models

enum class ReferenceValueMethodIds(val id: Int) {
    Quanjer(1),
    Hedenstrom(2),
    Solymar(3);
}
