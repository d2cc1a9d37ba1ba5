package obtarix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.components.BadgeSize
import app.compose.components.Buttons
import app.compose.components.Icons
import design.TextButtons
import app.compose.components.PrimaryButton as themePrimaryButton
import app.compose.components.SecondaryButton as themeSecondaryButton
import app.compose.components.TertiaryButton as themeTertiaryButton

// The theme's buttons under the names and arguments the lung test's bottom bar calls them by.

@Composable
fun Buttons.PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, size: BadgeSize) =
    themePrimaryButton(text, onClick, modifier, size = size)

@Composable
fun Buttons.SecondaryButton(text: String, onClick: () -> Unit, size: BadgeSize) = themeSecondaryButton(text, onClick, size = size)

@Composable
fun Buttons.PrimaryIconButton(icon: Icons.IconType, onClick: () -> Unit, size: BadgeSize) =
    primaryIconRoundButton(icon, onClick, null, size, true, false, currentComposer, 0, 4)

/** The round secondary icon button ([isSelected]: tapped once already, which the theme's button does not show). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Buttons.SecondaryIconButton(icon: Icons.IconType, onClick: () -> Unit, size: BadgeSize, isSelected: Boolean = false) =
    secondaryIconRoundButton(icon, onClick, null, size, true, false, currentComposer, 0, 4)

@Suppress("UNUSED_PARAMETER")
@Composable
fun Buttons.LinkButton(modifier: Modifier, text: String, size: TextButtons.Size, style: TextButtons.Style, onClick: () -> Unit) =
    themeTertiaryButton(text, onClick, modifier)
