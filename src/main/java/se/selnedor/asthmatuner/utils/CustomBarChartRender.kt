package se.selnedor.asthmatuner.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bar chart's bars with rounded corners of the given radius (in pixels); 0 gives square bars.
 */
class CustomBarChartRender(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun drawBar(canvas: Canvas, bar: RectF, paint: Paint) {
        // A bar lower than its corners would round into itself, so the radius shrinks with it.
        val r = minOf(radius.toFloat(), bar.width() / 2f, bar.height() / 2f)
        canvas.drawRoundRect(bar, r, r, paint)
    }
}
