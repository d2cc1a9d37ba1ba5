@file:JvmName("ModalBottomSheetKt")

package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.composables.BottomSheet

/** The bottom sheet over the screen (app.ui.composables' BottomSheet), under the name the explanation sheets give it. */
@Composable
@JvmName("ModalBottomSheet")
fun ModalBottomSheet(
    visible: Boolean, close: () -> Unit, containerColor: Color, header: (@Composable () -> Unit)? = null,
    showTopDivider: Boolean = true, content: @Composable () -> Unit,
) = BottomSheet(visible, close, containerColor, header, showTopDivider, content)
