/*
 * Builds a bottom bar that stores its measured pixel height in a MutableState, plus a two-button
 * version on top of it. The two-button bar defines its buttons once as a lambda taking a modifier.
 * It then places them either in a spaced Column at full width or in a Row with equal weights.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import app.compose.components.AppTheme
import app.compose.components.PrimaryButton
import app.compose.components.SecondaryButton

/** A bar across the bottom of a screen on the theme's background; [measuredHeight] keeps its height in px. */
@Composable
fun AnchoredBottomBar(measuredHeight: MutableState<Int>, content: @Composable () -> Unit) {
    // The height is read before padding is applied, so it includes the vertical padding. Writing
    // the state lets readers of measuredHeight recompose when the height changes.
    Box(
        Modifier.fillMaxWidth().background(AppTheme.colors.background).onGloballyPositioned { measuredHeight.value = it.size.height }
            .padding(vertical = AppTheme.dimensions.spacingMedium),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** [AnchoredBottomBar] with a primary and a secondary button, stacked or side by side. */
@Composable
fun AnchoredTwoButtonBar(
    onPrimaryClick: () -> Unit, primaryText: String, onSecondaryClick: () -> Unit, secondaryText: String, secondaryEnabled: Boolean,
    measuredHeight: MutableState<Int>, stackButtons: Boolean, horizontalPadding: Dp,
) = AnchoredBottomBar(measuredHeight) {
    // The lambda emits both buttons into whichever scope calls it, so each branch supplies only
    // the modifier.
    val buttons: @Composable (Modifier) -> Unit = { buttonModifier ->
        AppTheme.buttons.PrimaryButton(primaryText, onPrimaryClick, buttonModifier)
        AppTheme.buttons.SecondaryButton(secondaryText, onSecondaryClick, buttonModifier, enabled = secondaryEnabled)
    }
    if (stackButtons) {
        Column(Modifier.padding(horizontal = horizontalPadding), verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall)) { buttons(Modifier.fillMaxWidth()) }
    } else {
        // Modifier.weight exists only in RowScope, so the modifier is built inside Row.
        androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = horizontalPadding)) { buttons(Modifier.weight(1f)) }
    }
}
