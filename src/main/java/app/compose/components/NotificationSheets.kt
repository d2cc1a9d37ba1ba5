package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A sheet in place: [content] over [buttons] on [color]; once [closeRequested] is set it shows
 * nothing and runs [onDismiss] (the notification sheets' buttons set it after their action).
 */
@Composable
internal fun closableSheet(
    color: Color, closeRequested: Boolean, onDismiss: () -> Unit, buttons: (@Composable () -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
) {
    if (closeRequested) {
        LaunchedEffect(Unit) { onDismiss() }
        return
    }
    Column(Modifier.fillMaxWidth().background(color)) {
        Box(Modifier.fillMaxWidth()) { content(PaddingValues()) }
        buttons?.invoke()
    }
}

/** The theme's sheet as the notification permission sheet opens it, its title in [titleColor]'s theme. */
object bottomSheetImpl {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showBottomSheet(
        titleColor: Color, dismissed: Boolean, content: @Composable () -> Unit, onDismissRequested: () -> Unit,
        content1: @Composable (PaddingValues) -> Unit,
    ) = closableSheet(AppTheme.colors.bottomSheetBackground, dismissed, onDismissRequested, content, content1)
}

/** The sheet as the permission info sheet calls it: [visible] is the flag its buttons set to close it. */
@Composable
fun BottomSheet(
    backgroundColor: Color, onDismissRequest: () -> Unit, visible: Boolean, buttons: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = closableSheet(backgroundColor, visible, onDismissRequest, buttons) { content() }
