package se.selnedor.asthmatuner.view.newview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Two buttons (app.ui.composables' BottomButtonsCombo): the second as a text (tertiary) button with [secondaryAsText]. */
@Composable
fun BottomButtonsCombo(
    primaryText: String, primaryClick: () -> Unit, secondaryText: String, secondaryClick: () -> Unit,
    secondaryAsText: Boolean, fillMaxWidth: Boolean, horizontalPadding: Dp,
) = app.ui.composables.BottomButtonsCombo(
    primaryOnClick = primaryClick, primaryText = primaryText, secondaryOnClick = secondaryClick, secondaryText = secondaryText,
    secondaryVisible = !secondaryAsText, tertiaryOnClick = secondaryClick, tertiaryText = secondaryText,
    tertiaryVisible = secondaryAsText, fullWidth = fillMaxWidth, horizontalPadding = horizontalPadding,
)
