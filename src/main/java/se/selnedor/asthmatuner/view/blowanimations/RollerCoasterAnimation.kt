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
 * The breath guide's roller coaster: the flows of the current blow drawn as a track from left to
 * right, against a line at the target flow. BreathGuideLayout drives it.
 */
open class RollerCoasterAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), PatientTargetView {

    private val flows = ArrayList<Float>()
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
        flows.clear()
        result = null
        invalidate()
    }

    override fun stop() {
        flows.clear()
        invalidate()
    }

    override fun updateFlow(update: FlowUpdate) {
        flows.add(update.flow)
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
        // The highest of the target and the flows reaches the top; a child's track is drawn over
        // half as many points as an adult's, as the child's blow is half as long.
        val top = maxOf(target, flows.maxOrNull() ?: 0f)
        if (top <= 0f) return
        val h = height.toFloat()
        val targetY = h - target / top * h
        canvas.drawLine(0f, targetY, width.toFloat(), targetY, targetPaint)
        val points = maxOf(flows.size, if (patientIsChild) 30 else 60)
        val path = Path()
        flows.forEachIndexed { i, flow ->
            val x = i * width.toFloat() / points
            val y = h - flow / top * h
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Once a result is shown, the blow's track stays drawn in the result colour.
        trackPaint.color = if (result != null) resultColor else flowColor
        canvas.drawPath(path, trackPaint)
    }
}
