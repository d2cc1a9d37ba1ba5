/*
 * Pairs a whole-number feet value with an inches value; both fields are mutable.
 */
package se.selnedor.asthmatuner.utils

data class FeetInches (
    var feet:Int,
    var inches:Int
)
