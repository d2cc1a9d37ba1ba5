/*
 * Draws an animated gauge as a rounded track arc with a progress arc over it, and the progress
 * arc's length is progress divided by 100 times the track's sweep. The composable keeps the target
 * value in a float state, which a LaunchedEffect updates whenever progress changes.
 * animateFloatAsState tweens toward that target, and drawArcs reads the animated State while
 * drawing, so each animation frame redraws the canvas.
 */
package app.ui.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.compose.components.AppTheme as OurTheme

@Composable
@JvmName("ArcProgressbar")
fun ArcProgressbar(
    progress: Int,
    size: Dp,
    strokeWidth: Dp,
    animationDuration: Int = 1000,
    progressColor: Color = OurTheme.colors.primary,
    trackColor: Color = OurTheme.colors.neutralBackground,
    gaugeAngle: Float = 150f
) {
    // Starts at 0, so on first composition the arc grows from empty to the given progress once the
    // effect sets the target.
    val progressState = remember { mutableFloatStateOf(0f) }
    val animatedProgress = animateFloatAsState(
        targetValue = progressState.getProgress(),
        animationSpec = tween(
            durationMillis = animationDuration
        ),
        label = ""
    )
    // Width of the gap left open in the ring: with the default 150, the gap is 120 degrees and is
    // centred on 90 degrees, the bottom of the circle.
    val gaugeSweep = 2 * (gaugeAngle - 90f)
    // Keyed on progress, so the effect runs again and sets a new target each time the value
    // changes.
    LaunchedEffect(key1 = progress, block = {
        progressState.setProgress(progress.toFloat())
    })
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(size = size)) {
            // The State object itself is passed in, so its value is read inside the draw lambda
            // rather than during composition.
            drawArcs(
                trackColor = trackColor,
                startAngle = gaugeAngle,
                gaugeSweep = gaugeSweep,
                strokeWidth = strokeWidth,
                progress = animatedProgress,
                progressColor = progressColor
            )
        }
    }
}

private fun DrawScope.drawArcs(
    trackColor: Color,
    startAngle: Float,
    gaugeSweep: Float,
    strokeWidth: Dp,
    progress: State<Float>,
    progressColor: Color
) {
    // With a 120-degree gap the track sweeps 240 degrees, from 150 around to 30 degrees, which is
    // symmetric about the bottom.
    val trackSweep = 360f - gaugeSweep
    drawArc(
        color = trackColor,
        startAngle = startAngle,
        sweepAngle = trackSweep,
        useCenter = false,
        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
    )
    // Shares the track's start angle, so progress 50 with the default angles fills 0.5 × 240 = 120
    // degrees.
    drawArc(
        color = progressColor,
        startAngle = startAngle,
        sweepAngle = (progress.value / 100f) * trackSweep,
        useCenter = false,
        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
    )
}

private fun MutableFloatState.setProgress(value: Float) {
    floatValue = value
}

private fun MutableFloatState.getProgress() = floatValue
