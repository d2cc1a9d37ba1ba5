/*
 * Holds one composable content for the evaluation sheets. Given the sheet's padding, it lays out
 * two body texts, the second in the secondary text colour.
 */
package raldetia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import se.selnedor.asthmatuner.R

/** The evaluation sheets' contents (RaldeTiaScreenKt's bottom sheets): the evaluation period they ask about. */
object RaldeTiaSingletons {
    private val evaluationPeriod: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.ralde_tia_screen_text_7), style = AppTheme.typography.body)
            Text(stringResource(R.string.ralde_tia_screen_text_8), style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
        }
    }

    /**
     * All three accessors return the same lambda, so the first-time, continue and pause sheets
     * show identical text.
     */
    fun firstTimeEvaluationLambda() = evaluationPeriod

    fun continueEvaluationLambda() = evaluationPeriod

    fun pauseEvaluationLambda() = evaluationPeriod
}
