/*
 * Draws a horizontal percent bar as rounded stroked lines across the middle 90% of the view's
 * width, at its vertical center. Colors, border and starting value come from styled attributes,
 * with resource colors as fallbacks. The progress property clamps its input to 0-100 and stores it
 * as a 0-1 fraction in percent, which onDraw scales along the track. Setting progress or the
 * progress color invalidates the view so it is redrawn.
 */
package se.selnedor.asthmatuner.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R

/**
 * This view draws a percent bar
 * XML attributes set "height" -> thickness of the bar
 */
class PercentBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val borderPaint = Paint()

    private var showBorder = true

    private var barBackgroundColor = ContextCompat.getColor(context, R.color.color_progress_background)
    private var progressColor = ContextCompat.getColor(context, R.color.color_secondary_variant)

    private var percent: Float = 0.0f

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PercentBar,
            0, 0
        )
        // Each attribute falls back to the value already held, and the typed array is recycled
        // even if a read throws.
        try {
            percent = a.getFloat(R.styleable.PercentBar_percent,0.0f)
            showBorder = a.getBoolean(R.styleable.PercentBar_showBorder,showBorder)
            barBackgroundColor = a.getColor(R.styleable.PercentBar_barBackgroundColor,
                barBackgroundColor
            )
            progressColor = a.getColor(R.styleable.PercentBar_progressColor,progressColor)
        } finally {
            a.recycle()
        }

        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        borderPaint.color = ContextCompat.getColor(context, R.color.color_primary)
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeCap = Paint.Cap.ROUND
    }

    var progress : Float
        get() = percent * 100f
        /**
         * set progress of the bar
         * values are clamped to 0 - 100
         */
        set(value) {
            // Clamping happens before the division, so progress 150 stores 1.0 in percent and
            // reads back as 100.
            if(value > 100f)
                percent = 100f
            else if (value < 0f)
                percent = 0f
            else
                percent = value

            percent = percent / 100f
            invalidate()
            requestLayout()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)




        // With a border, three stacked strokes at 100%, 70% and 50% of the height leave the rims
        // of the wider ones visible around the narrower; without a border, the background and
        // progress strokes both fill the full height.
        borderPaint.strokeWidth = height.toFloat()
        backgroundPaint.strokeWidth = if (showBorder) height.toFloat() * 0.7f else height.toFloat()
        progressPaint.strokeWidth = if (showBorder) height.toFloat() * 0.5f else height.toFloat()

        progressPaint.color = progressColor
        backgroundPaint.color = barBackgroundColor


        if (showBorder)
            canvas.drawLine(width.toFloat() * 0.05f, height.toFloat() / 2, width.toFloat() * 0.95f, height.toFloat() / 2, borderPaint)

        canvas.drawLine(width.toFloat() * 0.05f, height.toFloat() / 2, width.toFloat() * 0.95f, height.toFloat() / 2, backgroundPaint)

        // The progress line ends at 5% of the width plus 90% of the width times percent, so width
        // 200 and percent 0.5 end at x 100; at zero no progress line is drawn and only the track
        // shows.
        if(percent > 0f)
            canvas.drawLine(width.toFloat() * 0.05f, height.toFloat() / 2, width.toFloat() * 0.9f * percent + width.toFloat() * 0.05f, height.toFloat() / 2, progressPaint)

    }



    fun setProgressColor(changedColor : Int) {
        progressColor = changedColor
        invalidate()
        requestLayout()
    }





}
