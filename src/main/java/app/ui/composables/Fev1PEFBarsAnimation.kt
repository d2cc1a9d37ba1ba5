/*
 * Draws a row of 13 rounded bars whose heights follow a stream of flow readings. One collector
 * stores each non-null reading and raises a started flag when a reading goes above 50. That flag
 * starts a single sweep that sets each bar in turn from the average of the latest readings, scaled
 * by maxFlow and finalHeight. While not completed, the bars are reset to their idle height, and
 * each bar animates toward its target.
 */
package app.ui.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme as OurTheme
import app.compose.components.ColorsKt.darkenColor
import db.SystemToolsKt.getHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.FlowUpdate

@Composable
fun drawBars(
    modifier: Modifier = Modifier,
    flow: Flow<FlowUpdate?>,
    maxFlow: Float?,
    completed: Boolean,
    completedBarsColor: Brush,
    useTheme: Boolean
) {
    val numOfBars = remember { 13 }
    val scope = rememberCoroutineScope()
    val barsHeight = remember { 20.dp }
    val begins = remember { mutableIntStateOf(-1) }
    // Passed to getHeight with the row modifier, and its dp value is the upper clamp for every
    // bar.
    val finalHeight = remember { mutableStateOf(0.dp) }
    // One target height per bar, starting at 12 dp, held in state so that each write recomposes
    // the row.
    val animatedXValues =
        remember { mutableStateListOf<Dp>().apply { repeat(numOfBars) { add(12.dp) } } }
    val barHeights = remember { MutableList(numOfBars) { 0.dp } }
    // Plain list that grows with every reading and is read by the sweep.
    val accumulatedFlowList = remember { mutableListOf<Float>() }
    val started = remember { mutableStateOf(false) }

    // Keyed on true, so the collector starts once when this enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(true) {
        flow.onEach { update ->
            if (update == null) return@onEach

            accumulatedFlowList.add(update.flow)

            // The bars start animating once the flow exceeds 50
            if (!started.value && update.flow > 50f) {
                started.value = true
            }
        }.launchIn(this)
    }
    if (started.value) {
        LaunchedEffect(true) {
            scope.launch {
                for (index in 0 until numOfBars) {
                    // Averages up to the last three readings, for example 60, 90 and 120 give 90.
                    val computedLastXVals = accumulatedFlowList
                        .subList((accumulatedFlowList.size - 3).coerceAtLeast(0), accumulatedFlowList.size)
                        .average()

                    // Divides by 200 times maxFlow, which is at least 1, or by 200 times 3 when
                    // maxFlow is null. With maxFlow 2, 90/400 gives 0.225, and a 100 dp
                    // finalHeight then yields 22.5 dp, clamped between 20 dp and finalHeight.
                    val percentOfAxisLimit = computedLastXVals / (200 * ((maxFlow?.coerceAtLeast(1f) ?: 3f)))
                    val toAemCalibratedVal = percentOfAxisLimit.toFloat() * finalHeight.value.value

                    animatedXValues[index] = toAemCalibratedVal.coerceIn(
                        barsHeight.value,
                        finalHeight.value.value
                    ).dp

                    // Integer division gives 61 ms per bar, so the whole sweep takes about 0.8 s.
                    delay(800L / numOfBars)
                }
            }
        }
    }
    // Clears started and restores the idle 12 dp heights, so a later reading above 50 can restart
    // the sweep.
    if (!completed)
        LaunchedEffect(true) {
            started.value = false
            for (index in 0 until numOfBars) {
                barHeights[index] = 0.dp
                animatedXValues[index] = 12.dp
            }
            begins.value = -1
            scope.launch {
                repeat(numOfBars) {
                    begins.intValue += 1
                }
            }
        }

    Row(
        getHeight(
            modifier.fillMaxWidth(),
            finalHeight
        ),
        verticalAlignment = Alignment.Bottom
    ) {
        for (index in 0 until numOfBars) {
            Spacer(modifier = Modifier.width(6.dp))
            // Without the theme, bars use primary. With it, they use completedBarsColor once
            // completed, otherwise a darkened secondary.
            val boxBrush = if (!useTheme)
                SolidColor(OurTheme.colors.primary)
            else
                if (completed)
                    completedBarsColor
                else
                    SolidColor(androidx.compose.ui.graphics.Color(darkenColor(OurTheme.colors.secondary.value.toLong()).toULong()))

            // Smooths each bar toward its latest target instead of jumping.
            val animatedHeight by animateFloatAsState(animatedXValues[index].value, label = "")

            Box(
                modifier = Modifier
                    .width(12.dp)
                    .height(animatedHeight.dp)
                    .background(boxBrush, CircleShape)
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}
