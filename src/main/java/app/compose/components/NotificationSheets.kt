package app.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sheets.bottomSheet

// The theme's sheet (sheets.bottomSheet) as the push permission sheets open it: [content] or
// [buttons] anchored at its foot; it slides away and runs the dismiss action once the close flag is set.

object bottomSheetImpl {
    /** The sheet is drawn in the theme's sheet colour; it shows no title, so [titleColor] colours none. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showBottomSheet(
        titleColor: Color, dismissed: Boolean, content: @Composable () -> Unit, onDismissRequested: () -> Unit,
        content1: @Composable (PaddingValues) -> Unit,
    ) = bottomSheet.show(AppTheme.colors.bottomSheetBackground, "", BottomSheet.TopBarSettings(false, false, null), content, onDismissRequested, dismissed, content1)
}

@Composable
fun BottomSheet(
    backgroundColor: Color, onDismissRequest: () -> Unit, visible: Boolean, buttons: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = bottomSheet.show(backgroundColor, "", BottomSheet.TopBarSettings(false, false, null), buttons, onDismissRequest, visible) { Box(Modifier.padding(it)) { content() } }
