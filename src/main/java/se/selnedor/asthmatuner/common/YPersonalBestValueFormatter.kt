/*
 * Chart axis formatter that prints whole percentages, truncating decimals, so 79.9 becomes "79%".
 */
package se.selnedor.asthmatuner.common

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

object YPersonalBestValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "${value.toInt()}%"
    }
}
