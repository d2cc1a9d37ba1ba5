/*
 * Turns a month's Trend into a SingleMonth summary and draws symptom counts as an icon pie chart.
 * parseTrend classifies each evaluation's integer treatment level through
 * getTreatmentLevelFromInt, counts the three levels and converts each count to a whole-number
 * percentage of all evaluations. updateSymptomsChart writes the average-symptoms label, builds one
 * slice per non-zero symptom category, sorts the slices largest first and hands them to the chart.
 * When the total is zero it draws a white placeholder ring instead. Neither function keeps state
 * between calls.
 */
package se.selnedor.asthmatuner.common

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.roundToInt
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.SingleMonth
import se.selnedor.asthmatuner.model.models.SymptomsCount
import se.selnedor.asthmatuner.model.models.TreatmentLevel
import se.selnedor.asthmatuner.model.models.Trend

/**
 * Returns null when the trend has no evaluation list; an empty list still yields a SingleMonth
 * with all counts and percentages at zero.
 */
fun parseTrend(trend: Trend): SingleMonth? {
    var controlledCount = 0
    var partiallyControlledCount = 0
    var notControlledCount = 0

    val evaluationData = trend.evaluationData
    return if (evaluationData != null) {
        val count = evaluationData.size
        // At least 1, so an empty list divides by 1 instead of 0.
        val divisor = maxOf(count, 1).toFloat()

        evaluationData.forEach { evaluation ->
            val treatmentLevel = getTreatmentLevelFromInt(evaluation.treatmentLevel)
            // Levels outside 1 to 3 map to null and land in no bucket, yet they still count in the
            // divisor, so the three percentages can sum to less than 100.
            when (treatmentLevel) {
                TreatmentLevel.CONTROLLED -> controlledCount++
                TreatmentLevel.PARTIALLY_CONTROLLED -> partiallyControlledCount++
                TreatmentLevel.NOT_CONTROLLED -> notControlledCount++
                else -> {

                }
            }
        }

        // Each percentage is rounded on its own: with 3 evaluations, 2 controlled and 1 partially
        // controlled, this gives 67 and 33.
        val controlledPercentage = ((controlledCount.toFloat() / divisor) * 100f).roundToInt()
        val partiallyControlledPercentage =
            ((partiallyControlledCount.toFloat() / divisor) * 100f).roundToInt()
        val notControlledPercentage =
            ((notControlledCount.toFloat() / divisor) * 100f).roundToInt()
        val averagePersonalBestPercentage = trend.averageFev1
        // Rounded to a whole number, so 2.5 becomes 3.
        val averageObtaRixLiter =
            (trend.averageObtaRix).roundToInt()
        val averageSymptomsCount = trend.averageSymptomsCount
        val symptomsCount = trend.symptomsCount
        val averageExacerbationCount = trend.averageSymptomsCount

        SingleMonth(
            count,
            controlledCount,
            partiallyControlledCount,
            notControlledCount,
            controlledPercentage,
            partiallyControlledPercentage,
            notControlledPercentage,
            averagePersonalBestPercentage,
            averageObtaRixLiter,
            averageExacerbationCount,
            symptomsCount
        )
    } else null
}


fun updateSymptomsChart(
    context: Context,
    symptomsChart: PieChart,
    averageSymptomsTextView: TextView,
    symptoms: SymptomsCount,
    averageSymptomsCount: Float
) {
    val list = arrayListOf<PieEntry>()
    averageSymptomsTextView.text = String.format(
        context.getString(R.string.trends_average_symptoms),
        averageSymptomsCount.toLocaleString()
    )
    // Used both for the 5% floor below and to detect an empty chart.
    val totalAmount = symptoms.totalAmount()

    // Small but non-zero slices are enlarged to 5% of the total so they stay visible
    symptoms.activity?.takeIf { it != 0 }?.also {
        // With a total of 40, a count of 1 is drawn as 2; the floor is taken from the unadjusted
        // total.
        val amount = if (it.toFloat() < totalAmount * 0.05) totalAmount * 0.05f else it.toFloat()
        list.add(PieEntry(amount, ContextCompat.getDrawable(context, R.drawable.ic_tag_during_activity)))
    }

    symptoms.day?.takeIf { it != 0 }?.also {
        val amount = if (it.toFloat() < totalAmount * 0.05) totalAmount * 0.05f else it.toFloat()
        list.add(PieEntry(amount, ContextCompat.getDrawable(context, R.drawable.ic_tag_daytime_symptoms)))
    }

    symptoms.night?.takeIf { it != 0 }?.also {
        val amount = if (it.toFloat() < totalAmount * 0.05) totalAmount * 0.05f else it.toFloat()
        list.add(PieEntry(amount, ContextCompat.getDrawable(context, R.drawable.ic_tag_nighttime_symptoms)))
    }

    symptoms.extra?.takeIf { it != 0 }?.also {
        val amount = if (it.toFloat() < totalAmount * 0.05) totalAmount * 0.05f else it.toFloat()
        list.add(PieEntry(amount, ContextCompat.getDrawable(context, R.drawable.ic_tag_exacerbation)))
    }

    // Largest slice first; colours from R.array.symptoms are applied by position, so they follow
    // slice rank rather than category.
    if (list.size > 1) {
        list.sortWith(Comparator {
                o1, o2 ->
            o2.value.compareTo(o1.value)
        })

    }

    val dataSet = PieDataSet(list, null)
    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
    dataSet.valueLinePart1Length = 0.2f
    dataSet.valueLinePart2Length = 0f
    dataSet.valueLineColor = ContextCompat.getColor(context, R.color.colorGreyLightBorder)

    dataSet.iconsOffset = MPPointF(0f, 40f)
    dataSet.sliceSpace = 4f
    // Values stay enabled but at zero text size, so no numbers are printed next to the slices.
    dataSet.valueTextSize = 0f
    dataSet.setDrawValues(true)

    dataSet.colors = context.resources.getIntArray(R.array.symptoms).toList()

    // A single placeholder slice of 1 in white, with values off, keeps the ring visible; setting
    // color replaces the symptom colour list.
    if (totalAmount == 0) {
        dataSet.addEntry(PieEntry(1f))
        dataSet.setDrawValues(false)
        dataSet.color = ContextCompat.getColor(context, R.color.white)

    }

    val data = PieData(dataSet)
    symptomsChart.data = data
    // Animates over 1000 ms.
    symptomsChart.animateX(1000)
}
