package sheets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.components.BottomSheet

/** The theme's sheet (sheets.bottomSheet) as the clinic notification sheet opens it: it closes once [isVisible] is set. */
object bottomSheetImpl {
    @Composable
    fun showBottomSheet(
        containerColor: Color, bottomButtons: (@Composable () -> Unit)?, onDismiss: () -> Unit, isVisible: Boolean,
        content: @Composable (PaddingValues) -> Unit,
    ) = bottomSheet.show(containerColor, "", BottomSheet.TopBarSettings(false, false, null), bottomButtons, onDismiss, isVisible, content)
}
