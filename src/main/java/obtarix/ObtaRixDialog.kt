package obtarix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.components.OurTheme
import androidx.compose.runtime.currentComposer
import se.selnedor.asthmatuner.R

/** What a lung function test's values mean, from a result card of the check's baseline tests; OK closes it. */
@Composable
fun ObtaRixDialog(onDismiss: () -> Unit) {
    val ok = stringResource(R.string.copd_check_ok)
    OurTheme.INSTANCE.getDialogs(currentComposer, 6).dialog(
        stringResource(R.string.copd_check_result_info_title), stringResource(R.string.copd_check_result_info_text), ok, ok,
        onDismiss, onDismiss, false, currentComposer, 0, 0,
    )
}
