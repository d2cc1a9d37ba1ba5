/*
 * Pairs the text to show with a flag choosing the longer display duration.
 */
package se.selnedor.asthmatuner.model.models

data class ToastParams(val text: String, val longDuration: Boolean)
