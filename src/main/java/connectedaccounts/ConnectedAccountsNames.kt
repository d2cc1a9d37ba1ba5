/*
 * Adapts the design system's theme objects and components to the argument lists the
 * connected-accounts screen uses. Extension properties rename colour and dimension fields, and
 * extension composables reorder the screen's arguments and pass them on, filling fixed values
 * where the screen has none. None of them keep state.
 */
package connectedaccounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.compose.components.AppBars
import app.compose.components.Buttons
import app.compose.components.ChipColors
import app.compose.components.DimensionSet
import app.compose.components.Icons
import app.compose.components.PrimaryButton
import app.compose.components.screenTopBar

// The theme under the names ConnectedAccountsScreen reads, and its components called as it calls them.

internal val ChipColors.subtitle: Color get() = subtitleColor
internal val ChipColors.avatarBackground: Color get() = neutralBackground
internal val ChipColors.deleteIcon: Color get() = criticalIcon
internal val DimensionSet.paddingItem: Dp get() = smallPadding
internal val DimensionSet.avatarSize: Dp get() = buttonSize

/**
 * Maps the arguments onto screenTopBar's order: bottomContent goes before actions, and the two
 * nulls fill slots this screen has no value for.
 */
@Composable
internal fun AppBars.TopBar(
    modifier: Modifier, title: String, titleColor: Color, backgroundColor: Color, actions: @Composable () -> Unit,
    onBackClick: () -> Unit, bottomContent: (@Composable () -> Unit)?,
) = screenTopBar(modifier, title, titleColor, backgroundColor, bottomContent, null, actions, onBackClick, null)

/**
 * The Color's value is passed as a Long, and currentComposer with 0 are passed by hand because
 * endTextButton is called with its full parameter list.
 */
@Composable
internal fun AppBars.TextAction(text: String, color: Color, onClick: () -> Unit) =
    endTextButton(text, color.value.toLong(), onClick, currentComposer, 0)

@Composable
internal fun Buttons.PrimaryButton(modifier: Modifier, text: String, icon: Painter, enabled: Boolean, onClick: () -> Unit) =
    PrimaryButton(text, onClick, modifier, leadingContent = icon, enabled = enabled)

/**
 * The tint is passed for both colour arguments of iconButton, so the icon keeps one colour
 * whichever state the second colour covers.
 */
@Composable
internal fun Icons.ClickableIcon(modifier: Modifier, tint: Color, type: Icons.IconType, size: Icons.IconSize, onClick: () -> Unit) =
    iconButton(modifier, tint.value.toLong(), tint.value.toLong(), type, size, onClick, currentComposer, 0, 0)
