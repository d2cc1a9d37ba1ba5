/*
 * Four immutable flags: continue button, three circles, sound playback, bar chart.
 */
package se.selnedor.asthmatuner.model.models

data class ZalsarenConfig(
    val showContinueButton: Boolean,
    val showThreeCircles: Boolean,
    val playSound: Boolean,
    val showBarChart: Boolean,
)
