package sheets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.components.closableSheet

/** The sheet as the clinic notification sheet opens it: [isVisible] is the flag that closes it. */
object bottomSheetImpl {
    @Composable
    fun showBottomSheet(
        containerColor: Color, bottomButtons: (@Composable () -> Unit)?, onDismiss: () -> Unit, isVisible: Boolean,
        content: @Composable (PaddingValues) -> Unit,
    ) = closableSheet(containerColor, isVisible, onDismiss, bottomButtons, content)
}
