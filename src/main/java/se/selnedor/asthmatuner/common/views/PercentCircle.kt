/*
 * Draws a circular progress indicator: a full border circle with a colored arc on top that starts
 * at the top of the circle. Colors and stroke width come from styled attributes. setArc and
 * setArcColor change state and invalidate the view, and ArcAnimation drives setArc over time.
 */
package se.selnedor.asthmatuner.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.min
import se.selnedor.asthmatuner.R

/**
 * This view draws a percent circle.
 * XML attributes set "height" and "width" of the circle
 */
class PercentCircle(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()

    private var arcColor = ContextCompat.getColor(context, R.color.color_secondary_variant)
    private var borderColor = ContextCompat.getColor(context, R.color.color_primary)

    private var strokeWidth = 8

    var arcAngle: Float = 0f

    init {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PercentCircle,
                0, 0
            )

            try {
                arcColor = a.getColor(R.styleable.PercentCircle_arcColor,arcColor)
                borderColor = a.getColor(R.styleable.PercentCircle_borderColor,borderColor)
                strokeWidth = a.getInt(R.styleable.PercentCircle_strokeWidth,strokeWidth)
            } finally {
                a.recycle()
            }

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // The strokeWidth attribute is scaled by display density to get pixels.
        paint.strokeWidth = strokeWidth * context.resources.displayMetrics.density

    }

    /**
     * Reused by each draw as the arc's bounding box.
     */
    private val rectF = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val xpad = width.toFloat() / 2
        val ypad =  height.toFloat() / 2

        // The radius is 80% of the smaller half-dimension, so a 200x100 view centers at (100, 50)
        // with radius 40, giving arc bounds from 60,10 to 140,90.
        val viewSize = min(xpad, ypad)
        val radius =  viewSize * 0.8f

        rectF[xpad - radius, ypad - radius, xpad + radius] =
            ypad + radius



        paint.color = borderColor
        canvas.drawCircle(xpad, ypad, radius, paint)

        paint.color = arcColor
        // The sweep starts at 270 degrees, the top of the circle; positive angles run clockwise,
        // so 360 closes the ring.
        canvas.drawArc(rectF, 270F, arcAngle, false, paint)

    }


    /**
     * Sets the sweep angle of the arc in degrees and redraws this view.
     */
    fun setArc(changedAngle : Float) {
        arcAngle = changedAngle
        invalidate()
        requestLayout()
    }

    fun setArcColor(changedColor : Int) {
        arcColor = changedColor
        invalidate()
        requestLayout()
    }




}
