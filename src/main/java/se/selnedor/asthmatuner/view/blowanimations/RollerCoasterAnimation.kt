package se.selnedor.asthmatuner.view.blowanimations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.ui.flow.PatientTargetView

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.Result

/**
 * The breath guide's roller coaster: the exhaled volume of the current blow drawn as a track from
 * left to right, against a line at the target volume (mL). BreathGuideLayout drives it.
 */
open class RollerCoasterAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), PatientTargetView {

    private val volumes = ArrayList<Float>()
    private var exhaled = 0f
    private var target = 0f
    private var patientIsChild = false
    private var result: Result? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = ContextCompat.getColor(context, R.color.chart_bar_color)
    }
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = ContextCompat.getColor(context, R.color.gray)
    }
    private val resultColor = ContextCompat.getColor(context, R.color.chart_bar_color_result_bump)
    private val flowColor = trackPaint.color

    override fun start() {
        volumes.clear()
        result = null
        invalidate()
    }

    override fun stop() {
        volumes.clear()
        exhaled = 0f
        result = null
        invalidate()
    }

    override fun updateFlow(update: FlowUpdate) {
        // Each update is one volume step (mL) of the turbine; the sum starts again at stop(), before
        // each blow, and with a blow's first packet, whose step counts though start() then clears
        // the track.
        exhaled = (if (update.isFirstPackage) 0f else exhaled) + update.stepVolume
        volumes.add(exhaled)
        invalidate()
    }

    override fun showResult(result: Result) {
        this.result = result
        invalidate()
    }

    override fun setPatientIsChild(isChild: Boolean) {
        patientIsChild = isChild
        invalidate()
    }

    override fun setTarget(target: Float) {
        this.target = target
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The guide's top is 6 L exhaled, or more when the target or the blow is, so the target
        // line's height follows the profile; a child's track is drawn over half as many points as
        // an adult's, as the child's blow is half as long.
        val highest = maxOf(target, volumes.maxOrNull() ?: 0f)
        if (highest <= 0f) return
        val top = maxOf(highest, 6000f)
        val h = height.toFloat()
        val targetY = h - target / top * h
        canvas.drawLine(0f, targetY, width.toFloat(), targetY, targetPaint)
        val points = maxOf(volumes.size, if (patientIsChild) 30 else 60)
        val path = Path()
        volumes.forEachIndexed { i, volume ->
            val x = i * width.toFloat() / points
            val y = h - volume / top * h
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Once a result is shown, the blow's track stays drawn in the result colour.
        trackPaint.color = if (result != null) resultColor else flowColor
        canvas.drawPath(path, trackPaint)
    }
}
