package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import app.compose.components.Spinner

/** The theme's dialogs under the name the connected accounts give them. */
object dialogs {
    /** The theme's dialog: [yesText] confirms, [noText] and a dismiss request dismiss. */
    @Composable
    fun genericDialog(title: String, message: String, yesText: String, noText: String, onYes: () -> Unit, onNo: () -> Unit) =
        AppTheme.dialogs.dialog(title, message, yesText, noText, onYes, onNo, false, androidx.compose.runtime.currentComposer, 0, 0)
}

/** The theme's spinner. */
object spinners {
    @Composable
    fun Spinner(modifier: Modifier) = AppTheme.spinners.Spinner(modifier)
}
