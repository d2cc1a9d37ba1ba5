@file:JvmName("SpirometerInterop")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.composables.BottomButtonsCombo

/** Buttons.kt's BottomButtonsCombo in the Java call's form (its JVM name is mangled by the Dp parameter). */
@Composable
fun bottomButtons(
    primaryOnClick: () -> Unit, primaryText: String, primaryEnabled: Boolean = true, primaryIcon: Painter? = null,
    primaryLoading: Boolean = false, secondaryOnClick: () -> Unit = {}, secondaryText: String = "",
    secondaryVisible: Boolean = false, secondaryLoading: Boolean = false, tertiaryOnClick: () -> Unit = {},
    tertiaryText: String = "", tertiaryVisible: Boolean = false, fullWidth: Boolean = false,
    horizontalPadding: Float = 0f, bottomSpacerVisible: Boolean = true,
) = BottomButtonsCombo(
    primaryOnClick, primaryText, primaryEnabled, primaryIcon, primaryLoading, secondaryOnClick, secondaryText,
    secondaryVisible, secondaryLoading, tertiaryOnClick, tertiaryText, tertiaryVisible, fullWidth, Dp(horizontalPadding),
    bottomSpacerVisible,
)
