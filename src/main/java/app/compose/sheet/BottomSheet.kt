package app.compose.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.components.AppTheme
import app.compose.theme.SheetHeader

/** A sheet over the screen, as the Kotlin screens open it. */
object bottomSheet {
    /**
     * Shows [title], [header], [content] and, at the bottom, [actions] over the screen in [color];
     * [onDismiss] runs once [closeRequested] is set, or back is pressed.
     */
    @Composable
    fun showBottomSheet(
        color: Color, title: String, header: SheetHeader, actions: @Composable () -> Unit, onDismiss: () -> Unit,
        closeRequested: Boolean, content: @Composable (PaddingValues) -> Unit,
    ) {
        if (closeRequested) {
            LaunchedEffect(Unit) { onDismiss() }
            return
        }
        // Its own window, as the theme's sheet: over the whole screen, its top bar included.
        Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
            Column(Modifier.fillMaxSize().background(color)) {
                Text(title, Modifier.padding(AppTheme.dimensions.horizontalPadding), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                (header as? SheetHeader.Custom)?.content?.invoke()
                Box(Modifier.fillMaxWidth().weight(1f)) { content(PaddingValues()) }
                actions()
            }
        }
    }
}
