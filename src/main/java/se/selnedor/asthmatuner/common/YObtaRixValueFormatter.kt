/*
 * Chart axis formatter that labels values in litres, so 2.5 becomes "2.5 L".
 */
package se.selnedor.asthmatuner.common

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

object YObtaRixValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "$value L"
    }
}
