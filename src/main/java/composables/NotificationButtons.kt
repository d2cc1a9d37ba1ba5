package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The clinic notification sheet's buttons (app.ui.composables' BottomButtonsCombo); the theme's tertiary button is the transparent one. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BottomButtonsCombo(
    onPrimaryClick: () -> Unit, primaryButtonText: String, secondOnPrimaryClick: () -> Unit, secondaryButtonText: String,
    isSecondaryVisible: Boolean, tertiaryOnSecondaryClick: () -> Unit = {}, tertiaryButtonText: String = "",
    isTertiaryVisible: Boolean = false, isTertiaryTransparent: Boolean, horizontalPadding: Dp,
) = app.ui.composables.BottomButtonsCombo(
    primaryOnClick = onPrimaryClick, primaryText = primaryButtonText, secondaryOnClick = secondOnPrimaryClick,
    secondaryText = secondaryButtonText, secondaryVisible = isSecondaryVisible, tertiaryOnClick = tertiaryOnSecondaryClick,
    tertiaryText = tertiaryButtonText, tertiaryVisible = isTertiaryVisible, fullWidth = true, horizontalPadding = horizontalPadding,
)
