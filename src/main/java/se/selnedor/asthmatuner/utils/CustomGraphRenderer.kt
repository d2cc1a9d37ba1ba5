package se.selnedor.asthmatuner.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws a bar chart's bars with corners rounded by radius (pixels), or square ones when
 * roundedCorners is false. A radius larger than half a bar is cut to it.
 */
class CustomGraphRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val roundedCorners: Boolean,
    private val radius: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(canvas: Canvas, bar: RectF, paint: Paint) {
        if (!roundedCorners) {
            super.drawBar(canvas, bar, paint)
            return
        }
        val r = minOf(radius, bar.width() / 2, bar.height() / 2)
        canvas.drawRoundRect(bar, r, r, paint)
    }
}
