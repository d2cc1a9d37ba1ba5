/*
 * Exposes a Material 3 slider over an integer range through the Java-declared Sliders class.
 * DragScaleImpl runs DragScale in the caller's composition, and DragScale builds the Slider.
 * Drawing of the thumb and track goes to drawThumb and drawTrack, and the track uses the gradient
 * from getTrackBrush only while enabled.
 */
package app.compose.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.components.Sliders
import kotlin.math.roundToInt

class DragScaleSliderImpl: Sliders() {

    /**
     * Five colour stops at fractional positions across the width; one instance per
     * DragScaleSliderImpl is reused on every draw.
     */
    private val trackBrush = Brush.horizontalGradient(
        0.1615f to Color(0xFF87BDA5),
        0.3508f to Color(0xFFFFD80B),
        0.5183f to Color(0xFFF59906),
        0.7714f to Color(0xFFF34812),
        0.9375f to Color(0xFFB42B02),
    )

    // Sliders is Java: it declares this composable with its Composer and changed flags spelled out.
    override fun DragScaleImpl(
        modifier: Modifier, valueRange: IntRange, steps: Int, enabled: Boolean,
        onValueChange: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) {
        // Invoking the composable lambda with the supplied Composer and changed flags runs
        // DragScale inside the composition Sliders was called from; each Int the slider reports is
        // passed on to the Any?-typed callback.
        val body: @Composable () -> Unit = { DragScale(modifier, valueRange, steps, enabled) { onValueChange(it) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun DragScale(
        modifier: Modifier,
        valueRange: IntRange,
        steps: Int,
        enabled: Boolean,
        onValueChange: (Int) -> Unit,
    ) {
        // Remembered so the same source reaches both the Slider and drawThumb, letting the thumb
        // see the slider's presses and drags.
        val interactionSource = remember {  MutableInteractionSource() }
        // The steps argument becomes the slider's position and the thumb's label. Slider steps
        // counts the stops between the ends, so 0..10 gives 9 and every integer is a stop. Moves
        // are rounded, so 3.6 reports 4.
        Slider(
            value = steps.toFloat(),
            onValueChange = { onValueChange(it.roundToInt()) },
            modifier = modifier,
            interactionSource = interactionSource,
            steps = (valueRange.last - valueRange.first - 1).coerceAtLeast(0),
            thumb = {
                drawThumb(interactionSource, value = steps)
            },
            track = {
                // 修改轨道颜色
                if (enabled) drawTrack(sliderState = it, brush = getTrackBrush())
                else drawTrack(sliderState = it)
            },
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
        )
    }


    fun getTrackBrush() = trackBrush

}
