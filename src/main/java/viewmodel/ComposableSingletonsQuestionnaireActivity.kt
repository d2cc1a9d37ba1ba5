package viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import se.selnedor.asthmatuner.R

/** The questionnaire's prebuilt card body: the result screen tells that the answer was not sent. */
object `ComposableSingletons$QuestionnaireActivityKt` {
    val resultCardContent: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.common_error_message), style = AppTheme.typography.title)
    }
}
