/*
 * Chart axis formatter that prints whole numbers, truncating toward zero, so 2.7 becomes "2".
 */
package se.selnedor.asthmatuner.common

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

object YSymptomValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "${value.toInt()}"
    }
}
