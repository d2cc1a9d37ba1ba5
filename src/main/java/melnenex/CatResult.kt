/*
 * Shows a result as a centered title and body, a row of tick labels 0, 20 and 40, and a score
 * slider over 0..40. CatResult keeps the slider's target in remembered state, starting at 0. A
 * one-shot effect waits 400 ms and then sets the target to result.score. animateIntAsState then
 * eases the shown value up to that score. When animate is false, the slider shows result.score
 * directly, although the effect still runs.
 */
package melnenex

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import se.selnedor.asthmatuner.model.models.MelneNexResult

import theme.AppTheme

@Composable
fun CatResult(modifier: Modifier, result: MelneNexResult, animate: Boolean = true) {
    // The score starts at 0 and is animated up to the result after a short delay
    var targetScore by remember { mutableIntStateOf(0) }
    // The animation runs from the current value to targetScore. For example, with a score of 30
    // the slider stays at 0 for 400 ms, then climbs to 30 over 1000 ms, moving fast at first and
    // slowing near the end.
    val animatedScore by animateIntAsState(
        targetValue = targetScore,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing), label = ""
    )

    // Keyed on Unit, so this runs once while CatResult stays in composition. A different result
    // passed on recomposition does not restart it.
    LaunchedEffect(Unit) {
        delay(400L)
        targetScore = result.score
    }

    // fillMaxWidth is applied before the caller's modifier, so any padding or size the caller adds
    // works within the full width.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = result.title,
            modifier = Modifier
                .padding(top = AppTheme.spacing.large)
                .padding(horizontal = AppTheme.spacing.horizontal),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        Text(
            text = result.body,
            modifier = Modifier
                .padding(top = AppTheme.spacing.medium)
                .padding(horizontal = AppTheme.spacing.horizontal),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // SpaceBetween with three equal-width columns puts 0 at the left, 20 in the middle and 40
        // at the right. These are the ends and midpoint of the 0..40 range given to the slider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.large)
                .padding(horizontal = AppTheme.spacing.horizontal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TextWithVerticalLine("0")
            TextWithVerticalLine("20")
            TextWithVerticalLine("40")
        }
        // Receives the range 0..40 and either the animated or the raw score.
        AppTheme.components.ScoreSlider(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium),
            0..40,
            if (animate) animatedScore else result.score,
            true,
        ) {}
    }
}

/**
 * Draws one tick label with a short vertical mark centered beneath it.
 */
@Composable
private fun TextWithVerticalLine(text: String) {
    // Column is twice as wide as the label's font size so the line sits centered under it
    val columnWidth = with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() * 2 }

    Column(
        modifier = Modifier.width(columnWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // A 1 dp wide, 10 dp tall bar in the divider color forms the tick mark under the label.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .height(10.dp)
                .background(AppTheme.colors.divider)
        )
    }
}
