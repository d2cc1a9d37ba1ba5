/*
 * Gives the dashboard's highlight the buttons and icons of the current design system theme. It
 * adds two shorter calls over them: a primary button with all its options as named parameters, and
 * an icon button drawn in one colour.
 */
@file:JvmName("ThemePartsKt")

package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.components.BadgeSize
import app.compose.components.Buttons
import app.compose.components.Icons
import app.compose.components.PrimaryButton
import app.compose.components.AppTheme as DesignSystem

/** The theme's buttons and icons, as the dashboard's highlight reads them. */
val buttonsImpl: Buttons @Composable @ReadOnlyComposable get() = DesignSystem.buttons
/**
 * Read-only composable, so it reads the icons of the theme in the current composition and can be
 * called only from a composable.
 */
val iconsImpl: Icons @Composable @ReadOnlyComposable get() = DesignSystem.icons

/**
 * Passes label, onClick, modifier, type and size straight on to PrimaryButton, in that order.
 */
@Composable
fun Buttons.primaryButton(label: String, onClick: () -> Unit, modifier: Modifier, buttonType: Buttons.ButtonType, buttonSize: BadgeSize) =
    PrimaryButton(label, onClick, modifier, buttonType, buttonSize)

/** The icon button in [buttonColor]; its disabled colour is the same. */
@Composable
fun Icons.iconButton(buttonColor: Color, iconType: Icons.IconType, iconSize: Icons.IconSize, onClick: () -> Unit) =
    iconButton(Modifier, buttonColor.value.toLong(), buttonColor.value.toLong(), iconType, iconSize, onClick, currentComposer, 0, 0)
