/*
 * Three gender options, each carrying a string identical to its constant name.
 */
package se.selnedor.asthmatuner.model.models

enum class Gender(val gender: String) {
    MAN("MAN"),
    WOMAN("WOMAN"),
    OTHER("OTHER")
}
