/*
 * Each extension hands its receiver to the same-named top-level helper as the first argument and
 * passes the rest unchanged.
 */
package se.selnedor.asthmatuner.common

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import se.selnedor.asthmatuner.model.models.SymptomsCount

// The forms MyAsthmaActivity calls these in, with the context as receiver.
fun Context.getInspectRelativePossibleTitle(mainTitle: String, inspectRelativeTitle: String, relativeName: String?) =
    getInspectRelativePossibleTitle(this, mainTitle, inspectRelativeTitle, relativeName)

/**
 * The chart helper forwards the counts and the average as given; nothing is converted here.
 */
fun Context.updateSymptomsChart(symptomsChart: PieChart, averageSymptomsTextView: TextView, symptoms: SymptomsCount, averageSymptomsCount: Float) =
    updateSymptomsChart(this, symptomsChart, averageSymptomsTextView, symptoms, averageSymptomsCount)
