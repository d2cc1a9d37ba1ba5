/*
 * Lays out Yes and No through the design system's button combo, then a spacer of the caller's
 * height.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Yes over No (BottomButtonsCombo): No is the secondary button with [isNoColor1], else the tertiary; [bottomPadding] below. */
@Composable
fun BottomButtonsCombo(
    onYesClicked: () -> Unit, yesText: String, onNoClicked: () -> Unit, noText: String, enabledYes: Boolean,
    isNoColor1: Boolean, bottomPadding: Dp,
) {
    // These named arguments fit another BottomButtonsCombo overload, not this one, so there is no
    // recursion. No fills both the secondary and tertiary slots, but only one of them shows.
    BottomButtonsCombo(
        primaryOnClick = onYesClicked, primaryText = yesText, primaryEnabled = enabledYes,
        secondaryOnClick = onNoClicked, secondaryText = noText, secondaryVisible = isNoColor1,
        tertiaryOnClick = onNoClicked, tertiaryText = noText, tertiaryVisible = !isNoColor1, fullWidth = true, bottomSpacerVisible = false,
    )
    Spacer(Modifier.height(bottomPadding))
}
