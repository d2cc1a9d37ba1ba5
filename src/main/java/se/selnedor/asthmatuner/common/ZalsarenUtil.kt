/*
 * Grades lung function readings: FEV1 as a percentage of personal best selects a control level and
 * a colour, and treatment counts also select colours.
 */
package se.selnedor.asthmatuner.common

import android.content.Context
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TreatmentLevel

/**
 * These are strict lower bounds: above 79 percent is controlled and above 59 is partially
 * controlled, so 80 and 60 are the first values in each band.
 */
private const val TOP = 79
private const val MID = 59
/**
 * Integer codes returned by getZalsarenLevel and read back by getTreatmentLevelFromInt, which
 * keeps the two in step.
 */
private const val CONTROLLED = 1
private const val PARTIALLY_CONTROLLED = 2
private const val NOT_CONTROLLED = 3

fun getTitleForLevel(level: TreatmentLevel, context: Context) =
    when (level) {
        TreatmentLevel.CONTROLLED -> context.getString(R.string.controlled)
        TreatmentLevel.PARTIALLY_CONTROLLED -> context.getString(R.string.partially_controlled)
        TreatmentLevel.NOT_CONTROLLED -> context.getString(R.string.not_controlled)
    }

fun getDiff(fev1: Float, personalBest: Float) = personalBest / fev1

/**
 * A zero or negative personal best counts as 100%; 3.0 against 4.0 gives 75, which is partially
 * controlled.
 */
fun getDiffPercent(fev1: Float, personalBest: Float) =
    if (personalBest <= 0) 100f else fev1 / personalBest * 100

/**
 * Above 2 is red, exactly 2 uses zalsarenLevel3, and 1 or less uses zalsarenLevel2Red.
 */
fun getColorForTreatment(context: Context, count: Int) =
    getColorForCount(context, count, 2f, 1f)

fun getColorForCount(context: Context, count: Int, max: Float, mid: Float) =
    when {
        count > max -> ContextCompat.getColor(context, R.color.colorRed)
        count > mid -> ContextCompat.getColor(context, R.color.zalsarenLevel3)
        else -> ContextCompat.getColor(context, R.color.zalsarenLevel2Red)
    }

fun getColorForDiffPercent(diffPercent: Float, context: Context) = when {
    diffPercent > TOP -> ContextCompat.getColor(context, R.color.zalsarenLevel2Red)
    diffPercent > MID -> ContextCompat.getColor(context, R.color.zalsarenLevel3)
    else -> ContextCompat.getColor(context, R.color.colorRed)
}

fun getZalsarenLevel(diffPercent: Float) = when {
    diffPercent > TOP -> CONTROLLED
    diffPercent > MID -> PARTIALLY_CONTROLLED
    else -> NOT_CONTROLLED
}

/**
 * Any other value maps to null, which parseTrend leaves out of all three counts.
 */
fun getTreatmentLevelFromInt(value: Int) = when (value) {
    CONTROLLED -> TreatmentLevel.CONTROLLED
    PARTIALLY_CONTROLLED -> TreatmentLevel.PARTIALLY_CONTROLLED
    NOT_CONTROLLED -> TreatmentLevel.NOT_CONTROLLED
    else -> null
}
