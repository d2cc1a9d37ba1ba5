/*
 * Both showBottomSheet overloads reorder their arguments into show, the one place that calls the
 * theme's sheet; bottomSheetImpl calls show too. show turns the colour into its packed Long and
 * wraps the composables with unchecked before handing them on.
 */
package sheets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.components.AppTheme
import app.compose.components.BottomSheet
import app.compose.theme.unchecked

/**
 * The theme's bottom sheet as the dashboard's COPD sheets open it: buttons anchored at the
 * bottom, and closed (running the dismiss action) once [triggerDismiss] is set.
 */
object bottomSheet {
    /**
     * Lets callers write bottomSheet() and get this same object.
     */
    operator fun invoke() = this

    /** A sheet whose text is [bodyText], above [content]. */
    @Composable
    fun showBottomSheet(
        color: Color, bodyText: String, topBarSettings: BottomSheet.TopBarSettings, buttons: @Composable () -> Unit,
        triggerDismiss: Boolean, onDismissAction: () -> Unit, content: @Composable (PaddingValues) -> Unit,
    ) = show(color, "", topBarSettings, buttons, onDismissAction, triggerDismiss) {
        // The body text comes first, then the caller's content with the sheet's padding. The title
        // passed on is empty.
        Text(bodyText, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        content(it)
    }

    @Composable
    fun showBottomSheet(
        bottomSheetBackground: Color, title: String, topBarSettings: BottomSheet.TopBarSettings, topButton: @Composable () -> Unit,
        onSheetDismiss: () -> Unit, triggerDismiss: Boolean, content: @Composable (PaddingValues) -> Unit,
    ) = show(bottomSheetBackground, title, topBarSettings, topButton, onSheetDismiss, triggerDismiss, content)

    /**
     * A null anchored part is passed on as null; a given one is wrapped the same way as content.
     */
    @Composable
    internal fun show(
        color: Color, title: String, topBarSettings: BottomSheet.TopBarSettings, anchored: (@Composable () -> Unit)?,
        onDismiss: () -> Unit, close: Boolean, content: @Composable (PaddingValues) -> Unit,
    ) = AppTheme.sheets.showBottomSheet(
        color.value.toLong(), title, topBarSettings, anchored?.let { unchecked(it) }, true, onDismiss,
        close, unchecked(content), currentComposer, 0, 0,
    )
}
