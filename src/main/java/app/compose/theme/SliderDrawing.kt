/*
 * Draws the slider's parts in the app theme and holds the single Sliders instance that
 * getDragScaleImpl returns. drawThumb is a 60dp circular surface labelled with the value and
 * listens to the slider through a shared MutableInteractionSource. drawTrack paints a 26dp rounded
 * bar, either wholly in a brush or in a base colour with an active segment up to the current
 * value, and mirrors it in right-to-left layouts.
 */
package app.compose.theme

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme as OurTheme
import app.compose.components.Sliders

/**
 * Created once with the file's top-level properties, so every getDragScaleImpl call returns the
 * same DragScaleSliderImpl.
 */
private val dragScaleImpl: Sliders = DragScaleSliderImpl()

fun getDragScaleImpl(): Sliders {
    return dragScaleImpl
}

@Composable
internal fun drawThumb(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    value: Int,
    size: DpSize = DpSize(60.dp, 60.dp),
) {
    // 记录按压与拖动交互
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on the source, so passing a new source restarts collection. Each release or cancel
    // removes the press or drag start it ends, leaving only interactions still in progress.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    // The null indication draws no press feedback, and the shadow is not clipped, so it shows
    // around the circle.
    Box(modifier = modifier
        .size(size)
        .indication(interactionSource, null)
        .hoverable(interactionSource = interactionSource)
        .shadow(OurTheme.dimensions.elevation, CircleShape, clip = false)
        .background(color = OurTheme.colors.surface, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Shows the integer as plain digits, so the label follows the slider's rounded value.
        Text(
            text = value.toString(),
            color = OurTheme.colors.textPrimary,
            style = OurTheme.typography.sliderValue,
        )
    }
}

@Composable
internal fun drawTrack(
    modifier: Modifier = Modifier,
    sliderState: SliderState,
    activeColor: Color = OurTheme.colors.primary,
    color: Color = OurTheme.colors.border,
    brush: Brush? = null,
) {
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(26.dp)
    ) {
        // In right-to-left layouts start is the right edge, so both the base line and the active
        // segment grow leftward.
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val left = Offset(0f, center.y)
        val right = Offset(size.width, center.y)
        val start = if (isRtl) right else left
        val end = if (isRtl) left else right
        // The stroke is as thick as the canvas is tall, so a line through the vertical centre
        // fills the bar's full height.
        val trackHeight = 26.dp.toPx()
        // With a brush the whole bar takes the gradient; otherwise it is painted in the plain base
        // colour.
        brush?.let {
            drawLine(it, start, end, trackHeight, StrokeCap.Round)
        } ?: run {
            drawLine(color, start, end, trackHeight, StrokeCap.Round)
        }
        // The active part runs from start up to the current value. A brush is a scale of its own
        // (the CAT score's colours), which the thumb marks, so it gets none.
        val range = sliderState.valueRange
        val span = range.endInclusive - range.start
        // Share of the range reached, clamped to 0..1: range 0..10 at value 4 gives 0.4; an empty
        // span gives 0 rather than dividing by zero.
        val fraction = if (span > 0f) ((sliderState.value - range.start) / span).coerceIn(0f, 1f) else 0f
        // Skipping a zero fraction avoids a zero-length round-capped line, which would still paint
        // a dot at start.
        if (brush == null && fraction > 0f) {
            // On a 300px track at 0.4, left-to-right ends at 0 + 300 × 0.4 = 120; right-to-left
            // ends at 300 + (0 − 300) × 0.4 = 180.
            val activeEnd = Offset(start.x + (end.x - start.x) * fraction, center.y)
            drawLine(activeColor, start, activeEnd, trackHeight, StrokeCap.Round)
        }
    }
}
