/*
 * Three filter choices, each carrying a string identical to its constant name.
 */
package se.selnedor.asthmatuner.model.models

enum class Filter(val filter:String) {
    YEAR("YEAR"),
    MONTH("MONTH"),
    INTERVAL("INTERVAL")
}
