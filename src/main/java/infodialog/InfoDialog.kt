package infodialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.selnedor.asthmatuner.R

/** The edit screen's information: the screen's title over its button's text, closed by OK. */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(stringResource(R.string.lanle_ren_screen_title)) },
        text = { Text(stringResource(R.string.lanle_ren_screen_button_text)) },
    )
}
