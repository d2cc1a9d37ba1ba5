/*
 * Shared layout for the COPD check's screens. CopdCheckStep stacks a title, a text, the caller's
 * content and a primary button in one padded column. TestInstructionSteps renders four instruction
 * strings as a numbered list.
 */
package app.copd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.ui.composables.PrimaryButton
import se.selnedor.asthmatuner.R

/** A step of the check: its title and text, then [content] and the step's next button. */
@Composable
internal fun CopdCheckStep(modifier: Modifier, title: String, text: String, next: String, onNext: () -> Unit, content: @Composable () -> Unit = {}) {
    // The caller's modifier comes first and the fill and padding are added after it, so a step
    // always fills the screen inside the medium padding.
    Column(
        modifier.fillMaxSize().padding(AppTheme.dimensions.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingMedium),
    ) {
        // The title uses the headline style and the body text uses the body style, both in
        // onBackground.
        Text(title, style = AppTheme.typography.headline, color = AppTheme.colors.onBackground)
        Text(text, style = AppTheme.typography.body, color = AppTheme.colors.onBackground)
        content()
        // The button comes last, directly below the content. It is not pinned to the screen's
        // bottom.
        PrimaryButton(onNext, next)
    }
}

/** The steps of the lung function test, as the test instructions' how-to sheet lists them. */
@Composable
fun TestInstructionSteps() {
    // The list uses the small spacing, tighter than the medium spacing of CopdCheckStep.
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall)) {
        // The number comes from the position in this list. For example, index 0 renders "1. "
        // followed by the first instruction string. Reordering the ids renumbers the steps.
        listOf(R.string.copd_check_instruction_1, R.string.copd_check_instruction_2, R.string.copd_check_instruction_3, R.string.copd_check_instruction_4)
            .forEachIndexed { i, id -> Text("${i + 1}. ${stringResource(id)}", style = AppTheme.typography.body, color = AppTheme.colors.onBackground) }
    }
}
